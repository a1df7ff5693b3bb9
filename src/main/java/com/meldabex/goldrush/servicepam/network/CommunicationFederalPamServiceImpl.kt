/*
 * Builds a client for the federal endpoints, then runs three suspend requests: settings fetch,
 * email/password login and OpenID login. Each request passes its raw response to
 * CommunicationFederalPamConverter. Each is wrapped in runCatching, so any exception from the
 * request or the conversion comes back as Result.failure instead of being thrown. createService
 * must run before any request, because endpoints starts uninitialized.
 */
package com.meldabex.goldrush.servicepam.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.core.network.ServiceGenerator
import javax.inject.Inject
import org.json.JSONObject

class CommunicationFederalPamServiceImpl @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val environmentManager: EnvironmentManager,
    private val serviceData: CommunicationFederalPamServiceData,
    private val noRedirectInterceptor: NoRedirectInterceptor
) : CommunicationFederalPamService {

    /**
     * Until createService runs, reading this throws UninitializedPropertyAccessException; inside
     * the runCatching blocks that surfaces as a failed Result.
     */
    private lateinit var endpoints: EndpointsFederalPam

    override fun createService() {
        // Calling createService again replaces the client, and later requests use the new one.
        endpoints = serviceGenerator.createService(
            EndpointsFederalPam::class.java, environmentManager.federalPamBase, noRedirectInterceptor
        )
    }

    /**
     * The settings path comes from serviceData, and the converter turns the response into a list
     * of State.
     */
    override suspend fun getGlobalConfig(): Result<List<State>> = runCatching {
        Result.success(
            CommunicationFederalPamConverter.convertGlobalConfigResponse(
                endpoints.getFederalSettings(path = serviceData.getConfigPath)
            )
        )
    }.getOrElse { Result.failure(it) }

    override suspend fun postFederalLogin(
        email: String, password: String, ssoToken: String
    ): Result<FederalLogin> = runCatching {
        // The map is serialized by org.json and then re-parsed by Gson, because the endpoint takes
        // a Gson JsonObject. The cast holds because a JSONObject always serializes to a JSON
        // object, for example {"email":"a@b","password":"p","ssoToken":"t"}.
        val body = JsonParser.parseString(
            JSONObject(
                mapOf(
                    "email" to email, "password" to password, "ssoToken" to ssoToken
                )
            ).toString()
        ) as JsonObject
        Result.success(
            CommunicationFederalPamConverter.convertFederalLoginResponse(
                endpoints.postFederalLogin(path = serviceData.postLoginPath, queryJson = body)
            )
        )
    }.getOrElse { Result.failure(it) }

    override suspend fun postOpenIdLogin(
        jwt: String, redirectUri: String
    ): Result<RedirectionUrl> = runCatching {
        // clientId is read from environmentManager.state on every call, so the current state is
        // used. The key "client_Id" is sent exactly as spelled.
        val response = endpoints.postOpenidLogin(
            path = serviceData.postOpenidLoginPath, body = mapOf(
                "redirect_uri" to redirectUri, "client_Id" to environmentManager.state.clientId, "jwt" to jwt
            )
        )
        Result.success(CommunicationFederalPamConverter.convertRedirectionUrl(response))
    }.getOrElse { Result.failure(it) }
}
