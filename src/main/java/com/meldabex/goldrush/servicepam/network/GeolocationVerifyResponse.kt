/*
 * Location-check result with proceed and retry flags, validTo and geolocateIn strings, failed
 * rules and messages; the companion is empty.
 */
package com.meldabex.goldrush.servicepam.network

data class GeolocationVerifyResponse(
    val proceed: Boolean,
    val retry: Boolean,
    val validTo: String,
    val geolocateIn: String,
    val failedRules: List<String>,
    val messages: List<Message>
) {
    companion object
}
