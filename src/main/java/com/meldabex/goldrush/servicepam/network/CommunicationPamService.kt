/*
 * Declares the session, login, token and geolocation calls. Each suspend call reports its outcome
 * as a Result rather than by throwing, and createService is declared apart from the requests.
 */
package com.meldabex.goldrush.servicepam.network

interface CommunicationPamService {
    fun createService()
    suspend fun getUserLogout(accessKey: String): Result<Unit>
    suspend fun postStateLogin(code: String): Result<StateLoginResponse>
    suspend fun getIsLoggedIn(accessKey: String): Result<IsLoggedInResponse>
    suspend fun createOtt(jwt: String): Result<OttResponse>
    suspend fun getGeolocationLicense(accessKey: String): Result<GeolocationLicenseResponse>
    suspend fun getGeolocationLicenseAfterExpired(accessKey: String): Result<GeolocationLicenseResponse>
    /**
     * encodedLocation is sent as the caller provides it; no encoding happens at this level.
     */
    suspend fun postGeolocationVerify(
        accessKey: String, encodedLocation: String
    ): Result<GeolocationVerifyResponse>
}
