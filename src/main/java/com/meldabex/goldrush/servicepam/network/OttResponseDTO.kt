/*
 * Holds a token field from a response, which may be absent.
 */
package com.meldabex.goldrush.servicepam.network

data class OttResponseDTO(
    val token: String?
)
