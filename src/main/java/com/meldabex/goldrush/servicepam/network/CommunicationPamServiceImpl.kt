/*
 * Sends geolocation, login-state, logout and one-time-token requests to a PAM backend and returns
 * each outcome as a Kotlin Result. createService must run first, because it builds the endpoints
 * object against environmentManager.pamBase. Each request method reads its path from serviceData
 * and calls endpoints inside runCatching, so thrown request errors become failed Results. It then
 * passes the raw reply through CommunicationPamConverter inside mapCatching, so conversion errors
 * also become failures. The POST methods first wrap their single argument in a one-key JSON body.
 */
package com.meldabex.goldrush.servicepam.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate
import com.meldabex.goldrush.core.network.ServiceGenerator
import org.json.JSONObject
import javax.inject.Inject

class CommunicationPamServiceImpl @Inject constructor(
    private var serviceGenerator: ServiceGenerator,
    private val environmentManager: EnvironmentManager,
    private val loginDataDBService: LoginDataDBServiceTemplate,
    private val serviceData: CommunicationPamServiceData
) : CommunicationPamService {

    /**
     * Stays unset until createService runs; a request made before that throws inside runCatching
     * and comes back as a failed Result.
     */
    private lateinit var endpoints: EndpointsPam

    override fun createService() {
        endpoints = serviceGenerator.createService(EndpointsPam::class.java, environmentManager.pamBase)
    }

    override suspend fun getGeolocationLicense(accessKey: String): Result<GeolocationLicenseResponse> {
        return kotlin.runCatching {
            endpoints.getGeolocationLicense(
                path = serviceData.getGeoLocationLicensePath,
                accessToken = accessKey,
                expired = false
            )
        }.mapCatching { responsePam ->
            CommunicationPamConverter.convertGeolocationLicenseResponse(responsePam)
        }
    }

    /**
     * Same request as getGeolocationLicense but with expired set to true, plus the stored license
     * timestamp passed as expires.
     */
    override suspend fun getGeolocationLicenseAfterExpired(accessKey: String): Result<GeolocationLicenseResponse> {
        return kotlin.runCatching {
            endpoints.getGeolocationLicense(
                path = serviceData.getGeoLocationLicensePath,
                accessToken = accessKey,
                expired = true,
                expires = loginDataDBService.getCurrentLicenseTimestamp().replace("-0000", "")
            )
        }.mapCatching { responsePam ->
            CommunicationPamConverter.convertGeolocationLicenseResponse(responsePam)
        }
    }

    override suspend fun postGeolocationVerify(accessKey: String, encodedLocation: String): Result<GeolocationVerifyResponse> {
        // Wrap the encoded location into a JSON body {"data": ...}
        val wrappingMap = mapOf("data" to encodedLocation)
        // The map is serialized with org.json and re-parsed with Gson to get a Gson JsonObject.
        // This runs before runCatching, so an exception here is thrown to the caller instead of
        // being returned as a failed Result.
        val locationBodyJsonElement = JsonParser.parseString(JSONObject(wrappingMap).toString()) as JsonObject

        return kotlin.runCatching {
            endpoints.postGeolocationVerify(
                path = serviceData.postGeoLocationVerifyPath,
                accessToken = accessKey,
                queryJson = locationBodyJsonElement
            )
        }.mapCatching { responsePam ->
            CommunicationPamConverter.convertGeolocationVerifyResponse(responsePam)
        }
    }

    override suspend fun getUserLogout(accessKey: String): Result<Unit> {
        return kotlin.runCatching {
            endpoints.getUserLogout(path = serviceData.getUserLogoutPath, accessToken = accessKey)
        }.mapCatching { Unit }
    }

    override suspend fun getIsLoggedIn(accessKey: String): Result<IsLoggedInResponse> {
        return kotlin.runCatching {
            endpoints.getIsLoggedIn(
                path = serviceData.getIsLoggedInPath,
                accessToken = accessKey
            )
        }.mapCatching { responsePam ->
            CommunicationPamConverter.convertIsLoggedInResponse(responsePam)
        }
    }

    override suspend fun postStateLogin(code: String): Result<StateLoginResponse> {
        // Wrap the code into a JSON body {"code": ...}
        val wrappingMap = mapOf("code" to code)
        val codeBodyJsonElement = JsonParser.parseString(JSONObject(wrappingMap).toString()) as JsonObject

        return kotlin.runCatching {
            endpoints.postStateLogin(
                path = serviceData.getIsLoggedInPath,
                queryJson = codeBodyJsonElement
            )
        }.mapCatching { responsePam ->
            CommunicationPamConverter.convertStateLoginResponse(responsePam)
        }
    }

    override suspend fun createOtt(jwt: String): Result<OttResponse> {
        // Wrap the token into a JSON body {"jwt": ...}
        val wrappingMap = mapOf("jwt" to jwt)
        val jwtBodyJsonElement = JsonParser.parseString(JSONObject(wrappingMap).toString()) as JsonObject

        return kotlin.runCatching {
            // The same jwt is sent twice: once as a Bearer authorization value and once inside the
            // JSON body.
            endpoints.postCreateOtt(
                path = serviceData.postCreateOtt,
                accessToken = "Bearer $jwt",
                queryJson = jwtBodyJsonElement
            )
        }.mapCatching { responsePam ->
            CommunicationPamConverter.convertCreateOttResponse(responsePam)
        }
    }
}
