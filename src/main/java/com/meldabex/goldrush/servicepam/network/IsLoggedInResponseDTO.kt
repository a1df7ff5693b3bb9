/*
 * Holds a jwt that may be null, unlike IsLoggedInResponse.
 */
package com.meldabex.goldrush.servicepam.network

data class IsLoggedInResponseDTO(
    val jwt: String?
)
