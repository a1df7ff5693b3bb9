/*
 * Converts geolocation, login-state and one-time-token DTOs into response models, reading every
 * field through BaseConverter's getString and getBoolean. All converters except the license one
 * accept a null DTO and pass null fields on to those helpers.
 */
package com.meldabex.goldrush.servicepam.network

import com.meldabex.goldrush.core.network.BaseConverter

object CommunicationPamConverter : BaseConverter() {

    /**
     * Appended to time strings from the server, so "X" becomes "X-0000".
     */
    const val UTC_EXTENSION = "-0000"

    /**
     * Unlike the other converters, this one takes a non-null DTO.
     */
    internal fun convertGeolocationLicenseResponse(dto: GeolocationLicenseResponseDTO) =
        GeolocationLicenseResponse(
            getString(dto.expires) + UTC_EXTENSION,
            getString(dto.license),
        )

    internal fun convertGeolocationVerifyResponse(dto: GeolocationVerifyResponseDTO?) =
        GeolocationVerifyResponse(
            getBoolean(dto?.proceed),
            getBoolean(dto?.retry),
            getString(dto?.validTo) + UTC_EXTENSION,
            getString(dto?.geolocateIn) + UTC_EXTENSION,
            mutableListOf<String>().apply { dto?.failedRules?.forEach { add(getString(it)) } },
            mutableListOf<Message>().apply { dto?.messages?.forEach { add(convertMessage(it)) } }
        )

    private fun convertMessage(dto: MessageDTO?) = Message(
        getBoolean(dto?.allowRetry),
        getString(dto?.message),
        getString(dto?.helpUri)
    )

    internal fun convertIsLoggedInResponse(dto: IsLoggedInResponseDTO?) = IsLoggedInResponse(
        getString(dto?.jwt)
    )

    internal fun convertStateLoginResponse(dto: StateLoginResponseDTO?) = StateLoginResponse(
        getString(dto?.jwt)
    )

    internal fun convertCreateOttResponse(dto: OttResponseDTO?) = OttResponse(
        getString(dto?.token)
    )
}
