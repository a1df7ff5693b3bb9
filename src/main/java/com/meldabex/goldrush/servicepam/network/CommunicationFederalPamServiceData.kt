/*
 * Carries three path strings, one each for config, login and OpenID login.
 */
package com.meldabex.goldrush.servicepam.network

data class CommunicationFederalPamServiceData(
    val getConfigPath: String,
    val postLoginPath: String,
    val postOpenidLoginPath: String,
)
