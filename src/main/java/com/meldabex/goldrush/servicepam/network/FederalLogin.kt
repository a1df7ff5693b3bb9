/*
 * Non-null login result holding a JWT and a last-login string.
 */
package com.meldabex.goldrush.servicepam.network

data class FederalLogin(
    val jwt: String,
    val lastLogin: String,
)
