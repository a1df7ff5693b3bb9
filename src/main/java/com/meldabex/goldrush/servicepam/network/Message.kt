/*
 * Non-null message, help link and retry flag; the empty companion permits Message.Companion
 * extensions.
 */
package com.meldabex.goldrush.servicepam.network

data class Message(
    val allowRetry: Boolean,
    val message: String,
    val helpUri: String
) {
    companion object
}
