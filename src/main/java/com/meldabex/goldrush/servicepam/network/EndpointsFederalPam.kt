/*
 * Declares suspend Retrofit calls whose relative URL comes entirely from the caller, so one
 * interface serves any configured path. One call sends a JSON body, one sends no body, and one
 * sends form fields.
 */
package com.meldabex.goldrush.servicepam.network

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface EndpointsFederalPam {

    @POST("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun postFederalLogin(
        @Path(value = "path", encoded = true) path: String,
        @Body queryJson: JsonObject
    ): FederalLoginResponseDTO

    @GET("{path}")
    @Headers("Accept: application/json", "Content-Type: application/json")
    suspend fun getFederalSettings(
        @Path(value = "path", encoded = true) path: String
    ): Map<String, GlobalConfigResponseDTO?>

    /**
     * Form-encoded: each map entry becomes a key=value field in the request body, which is why no
     * JSON Content-Type header is declared.
     */
    @FormUrlEncoded
    @POST("{path}")
    suspend fun postOpenidLogin(@Path(value = "path", encoded = true) path: String, @FieldMap body: Map<String, String>): RedirectionUrlDTO
}
