/*
 * Non-null license and expiry strings; the empty companion allows extension factories.
 */
package com.meldabex.goldrush.servicepam.network

data class GeolocationLicenseResponse(
    val expires: String,
    val license: String
) {
    companion object
}
