package com.meldabex.goldrush.servicepam.network

/**
 * Holds the single token string read from a network response.
 */
data class OttResponse(
    val token: String
)
