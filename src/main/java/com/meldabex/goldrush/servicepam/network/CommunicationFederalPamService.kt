package com.meldabex.goldrush.servicepam.network

import com.meldabex.goldrush.core.manager.State

/**
 * Implementations expose failures through Result rather than throwing from these calls.
 */
interface CommunicationFederalPamService {

    /**
     * Creates the underlying service.
     */
    fun createService()

    /**
     * Returns a list of states for all available configurations.
     *
     * List contains information necessary to initiate the login flow depending on the specified
     * geolocation of the user
     */
    suspend fun getGlobalConfig(): Result<List<State>>

    /**
     * Authenticates a User against federal PAM and creates a new web session
     */
    suspend fun postFederalLogin(
        email: String,
        password: String,
        ssoToken: String,
    ): Result<FederalLogin>

    /**
     * Authenticates a User against federal PAM and creates a new session. After login, redirects to
     * the given URI.
     */
    suspend fun postOpenIdLogin(
        jwt: String,
        redirectUri: String,
    ): Result<RedirectionUrl>
}
