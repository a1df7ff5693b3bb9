/*
 * Nullable counterpart of Message, used in GeolocationVerifyResponseDTO's messages list.
 */
package com.meldabex.goldrush.servicepam.network

data class MessageDTO(
    val allowRetry: Boolean?,
    val message: String?,
    val helpUri: String?
)
