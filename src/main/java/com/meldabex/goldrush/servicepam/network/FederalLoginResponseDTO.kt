/*
 * Wire form of a login reply, in which either field may be null.
 */
package com.meldabex.goldrush.servicepam.network

data class FederalLoginResponseDTO(
    val jwt: String?,
    val lastLogin: String?,
)
