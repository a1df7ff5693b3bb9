/*
 * Carries a login JWT as a string that cannot be null.
 */
package com.meldabex.goldrush.servicepam.network

data class StateLoginResponse(
    val jwt: String
)
