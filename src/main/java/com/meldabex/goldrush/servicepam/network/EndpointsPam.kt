/*
 * Declares suspend Retrofit calls where the caller supplies the whole relative path and, for most
 * calls, the raw Authorization header value, so no prefix such as Bearer is added here. Each path
 * is marked encoded, so slashes and query characters pass through without escaping. Each call
 * returns a response DTO, except logout, which returns nothing.
 */
package com.meldabex.goldrush.servicepam.network

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EndpointsPam {

    @GET("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getGeolocationLicense(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") accessToken: String,
        @Query("expired") expired: Boolean
    ): GeolocationLicenseResponseDTO

    /**
     * Overload that adds an expires query value; the first overload leaves that parameter out of
     * the URL entirely.
     */
    @GET("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getGeolocationLicense(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") accessToken: String,
        @Query("expired") expired: Boolean,
        @Query("expires") expires: String
    ): GeolocationLicenseResponseDTO

    @GET("{path}")
    @Headers("Accept: */*")
    suspend fun getUserLogout(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") accessToken: String
    )

    @GET("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getIsLoggedIn(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") accessToken: String
    ): IsLoggedInResponseDTO

    @POST("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun postGeolocationVerify(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") accessToken: String,
        @Body queryJson: JsonObject
    ): GeolocationVerifyResponseDTO

    /**
     * The only call in this interface that sends no Authorization header.
     */
    @POST("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun postStateLogin(
        @Path(value = "path", encoded = true) path: String,
        @Body queryJson: JsonObject
    ): StateLoginResponseDTO

    @POST("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun postCreateOtt(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") accessToken: String,
        @Body queryJson: JsonObject
    ): OttResponseDTO
}
