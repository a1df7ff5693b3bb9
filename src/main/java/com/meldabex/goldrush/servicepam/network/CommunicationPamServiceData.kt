/*
 * Bundles seven strings, one per PAM request, into one immutable value with generated equality and
 * copy().
 */
package com.meldabex.goldrush.servicepam.network

data class CommunicationPamServiceData(
    val getGeoLocationLicensePath: String,
    val postGeoLocationVerifyPath: String,
    val getUserLogoutPath: String,
    val getIpAddressPath: String,
    val getIsLoggedInPath: String,
    val postOpenidLoginPath: String,
    val postCreateOtt: String
)
