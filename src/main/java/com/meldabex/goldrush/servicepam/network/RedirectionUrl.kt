package com.meldabex.goldrush.servicepam.network

/**
 * Holds a single URL string; equality compares only that url.
 */
data class RedirectionUrl(
    val url: String
)
