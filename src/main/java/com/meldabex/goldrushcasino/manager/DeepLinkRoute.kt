package com.meldabex.goldrushcasino.manager

/**
 * A deep link waiting to be opened by MainActivity.
 */
data class DeepLinkRoute(
    val link: String,
    val type: DeeplinkType = DeeplinkType.DEFAULT
)
