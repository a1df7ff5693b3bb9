/*
 * Holds the chosen environment and state, and derives URLs and state lists from them. The state
 * list is stored in shared preferences as JSON and is parsed again on each read of states. The
 * constructor restores the saved state code and environment name. The set methods save a new
 * choice and then look it up. The URL getters need the matching lateinit choice to be set first.
 */
package com.meldabex.goldrush.core.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URI
import java.util.Locale
import javax.inject.Inject

class EnvironmentManagerImpl @Inject constructor(
        private val managerData: EnvironmentManagerData,
        private val sharedPreferencesManager: SharedPreferencesManagerTemplate
): EnvironmentManager {

    companion object {
        /**
         * Lowercase, to match the codes that setSelectedState stores after lowercasing.
         */
        const val STATE_CODE_NJ = "nj"
    }
            override lateinit var environment: Environment
    override var ignoreStateFlags = false

    override lateinit var state: State

    override fun getStateName(stateCode: String): String {
        return states.firstOrNull { it.code == stateCode }?.name ?: ""
    }

    /**
     * An empty stored config yields an empty list. The setter replaces the whole stored list, so
     * every derived list reads the new one.
     */
    override var states: List<State>
        get() {
            val stateJson = sharedPreferencesManager.statesConfig
            return if(stateJson.isNotEmpty()) {
                Gson().fromJson(stateJson, object : TypeToken<List<State>>() {}.type)
            } else {
                listOf()
            }
        }
        set(value) {
            sharedPreferencesManager.statesConfig = Gson().toJson(value)
        }

    /**
     * These getters read the lateinit state, and federalPamBase and accessKey read environment.
     * Each throws UninitializedPropertyAccessException until that choice has been set.
     */
    override val baseUrl: String
        get() = state.appUrl
    override val portalUrl: String
        get() = state.portalUrl
    override val federalPortal: String
        get() = state.federalPortalUrl
    override val pamBase: String
        get() = state.pamEndpoint
    override val federalPamBase: String
        get() = environment.federalPamBase
    override val accessKey: String
        get() = environment.accessKey

    init {
        val stateType = sharedPreferencesManager.selectedState
        val environmentType = sharedPreferencesManager.environmentType
        // A saved code that matches no loaded state leaves state unset, which is why later getters
        // check ::state.isInitialized.
        if (states.isNotEmpty() && stateType.isNotBlank()) {
            states.firstOrNull { it.code == stateType }?.apply { state = this }
        }
        if (environmentType.isNotBlank() && managerData.environments.any { it.name == environmentType }) {
            // A stored name no longer among the configured environments leaves environment unset.
            setSelectedEnvironment(environmentType)
        }
    }

    override val allEnvironmentNames: List<String>
        get() = managerData.environments.map { it.name }
    override val allSupportedStates: List<State>
        get() = states.filter { it.isSupported }
    override val allStateCodes: List<String>
        get() = states.map { it.code }
    override val allSupportedStateCodes: List<String>
        get() = allSupportedStates.map { it.code }

    override val allActiveStateCodes: List<String>
        get() = allActiveStates.map { it.code }
    override val otherEnvironments: List<String>
        get() = managerData.environments.filter { it != environment }.map { it.name }
    /**
     * isStateChosen only checks the saved code. The isInitialized check covers a saved code that
     * matched no state, and in that case nothing is excluded.
     */
    override val otherSupportedStates: List<State>
        get() = if(isStateChosen && ::state.isInitialized) allSupportedStates.filter { it != state } else allSupportedStates
    override val otherSupportedStateCodes: List<String>
        get() = otherSupportedStates.map { it.code }
    override val otherActiveStateCodes: List<String>
        get() = otherActiveStates.map { it.code }

    /**
     * Get all details of active states
     * @return list of [State]
     */
    private val allActiveStates: List<State>
        get() = states.filter { it.isActive }
    /**
     * Get all details of active states except selected ones
     * @return list of [State]
     */
    private val otherActiveStates: List<State>
        get() = if(isStateChosen && ::state.isInitialized) allActiveStates.filter { it != state } else allActiveStates
    /**
     * Check if state was selected
     * @return Boolean
     */
    override val isStateChosen: Boolean
        get() = sharedPreferencesManager.selectedState.isNotEmpty()
    /**
     * Get if selected state is NJ
     * @return Boolean
     */
    override val isSelectedStateNewJersey: Boolean
        get() = state.code == STATE_CODE_NJ
    /**
     * Set for current session selected state by code
     * @param code that is state code
     */
    override fun setSelectedState(code: String) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so "NJ" becomes "nj".
        // The code is saved before the lookup, and first throws NoSuchElementException if no state
        // has it.
        val stateCode = code.lowercase(Locale.ROOT)
        sharedPreferencesManager.selectedState = stateCode
        state = states.first { it.code == stateCode }
    }

    override fun setSelectedEnvironment(type: String) {
        // Throws on an unknown name, before the name is saved.
        val selected = managerData.environments.first { it.name == type }
        sharedPreferencesManager.environmentType = type
        environment = selected
    }
    /**
     * Set current state from states if state was selected
     */
    override fun refreshSelectedState() {
        // If the saved code is no longer in the stored list, the previous state stays in place.
        if(isStateChosen) {
            states.firstOrNull { it.code == sharedPreferencesManager.selectedState }?.apply {
                state = this
            }
        }
    }



    override fun getWebviewUrl(externalLink: String): String {
        val isExternal = externalLink.startsWith("https://")
        val result = if (isExternal) {
            externalLink
        } else {
            baseUrl
        }
        // External links whose host is not one of the state's hosts are returned without the
        // access key.
        if (isExternal && !isConfiguredHost(externalLink)) return result
        // A URL that already has a query gets the key after "&", otherwise after "?". A blank key
        // leaves the URL unchanged.
        val concatSymbol : String = if (result.contains("?")) "&" else "?"
        return if (accessKey.isNotBlank()) "$result$concatSymbol$accessKey" else result
    }

    /**
     * Null for strings that URI cannot parse and for URIs without a host.
     */
    private fun hostOf(url: String): String? =
        runCatching { URI(url).host }.getOrNull()

    private fun isConfiguredHost(url: String): Boolean {
        val host = hostOf(url) ?: return false
        if (!::state.isInitialized) return false
        // The host comparison ignores case, and a state URL with no parsable host matches nothing.
        return listOf(state.appUrl, state.portalUrl, state.federalPortalUrl)
            .any { hostOf(it).equals(host, ignoreCase = true) }
    }
}
