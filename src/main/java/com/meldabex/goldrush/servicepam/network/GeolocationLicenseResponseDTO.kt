/*
 * Wire form of a license reply, in which expires and license may be null.
 */
package com.meldabex.goldrush.servicepam.network

data class GeolocationLicenseResponseDTO(
    val expires: String?,
    val license: String?
)
