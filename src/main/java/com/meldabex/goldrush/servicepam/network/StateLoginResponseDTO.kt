/*
 * Holds a login JWT as parsed, which may be missing.
 */
package com.meldabex.goldrush.servicepam.network

data class StateLoginResponseDTO(
    val jwt: String?
)
