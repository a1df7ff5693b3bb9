/*
 * Geolocation verification result; every field is nullable, so any value may be missing.
 */
package com.meldabex.goldrush.servicepam.network

data class GeolocationVerifyResponseDTO(
    val proceed: Boolean?,
    val retry: Boolean?,
    val validTo: String?,
    val geolocateIn: String?,
    val failedRules: List<String>?,
    val messages: List<MessageDTO>?
)
