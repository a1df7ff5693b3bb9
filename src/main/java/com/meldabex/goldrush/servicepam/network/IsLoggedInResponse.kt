/*
 * Holds a jwt that, unlike IsLoggedInResponseDTO's, can never be null.
 */
package com.meldabex.goldrush.servicepam.network

data class IsLoggedInResponse(
    val jwt: String
)
