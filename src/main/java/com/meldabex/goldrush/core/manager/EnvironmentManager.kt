/*
 * Contract for choosing an environment and a state, and for reading the URLs, access key and state
 * lists that depend on them. The "all" lists cover every loaded state or environment, and the
 * "other" lists leave out the current choice. getWebviewUrl defaults its link to an empty string,
 * so callers can omit it.
 */
package com.meldabex.goldrush.core.manager

interface EnvironmentManager {
    var environment: Environment
    var ignoreStateFlags: Boolean

    val isStateChosen: Boolean
    val isSelectedStateNewJersey: Boolean

    val baseUrl: String
    val portalUrl: String
    val federalPortal: String
    val pamBase: String
    val federalPamBase: String
    val accessKey: String
    fun getWebviewUrl(externalLink: String = ""): String

    fun getStateName(stateCode: String): String
    var state: State
    var states: List<State>
    fun setSelectedState(code: String)
    fun refreshSelectedState()
    val allStateCodes: List<String>
    val allEnvironmentNames: List<String>

    val otherEnvironments: List<String>
    val otherActiveStateCodes: List<String>
    val otherSupportedStates: List<State>
    val otherSupportedStateCodes: List<String>

    val allActiveStateCodes: List<String>
    val allSupportedStates: List<State>
    val allSupportedStateCodes: List<String>

    fun setSelectedEnvironment(type: String)

}
