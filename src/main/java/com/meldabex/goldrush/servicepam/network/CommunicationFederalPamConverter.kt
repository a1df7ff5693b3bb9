/*
 * Maps nullable DTOs from the federal PAM responses into domain models: the global config map
 * becomes a list of State sorted by name, the login response becomes FederalLogin and the OpenID
 * response becomes RedirectionUrl. Every field passes through the inherited getString or
 * getBoolean helpers or a private mapper. The object holds no mutable state, so its functions can
 * be called in any order.
 */
package com.meldabex.goldrush.servicepam.network

import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.core.manager.complicated
import com.meldabex.goldrush.core.manager.default
import com.meldabex.goldrush.core.network.BaseConverter

internal object CommunicationFederalPamConverter : BaseConverter() {

    /**
     * Stripped from every config key after lowercasing, so an upper-case "US-" prefix is removed
     * too.
     */
    private const val STATE_CODE_PREFIX = "us-"

    /**
     * A null map and an empty map both return an empty list.
     */
    internal fun convertGlobalConfigResponse(dto: Map<String, GlobalConfigResponseDTO?>?): List<State> {
        // Example: key "US-CA" becomes "us-ca" and then "ca"; replace removes every occurrence,
        // not just a leading one.
        return dto?.map { data ->
            val stateCode = getString(data.key)
                .lowercase()
                .replace(STATE_CODE_PREFIX, "")
            // The entry value may be null; each field reads through this?., so a null entry still
            // yields a State carrying its key-derived code.
            data.value.run {
                State(
                    code = stateCode,
                    name = getString(this?.name),
                    isActive = getBoolean(this?.isActive),
                    isSupported = getBoolean(this?.isSupported),
                    appUrl = getString(this?.appUrl),
                    portalUrl = getString(this?.portalUrl),
                    federalPortalUrl = getString(this?.federalPortalUrl),
                    pamEndpoint = getString(this?.pamEndpoint),
                    clientId = getString(this?.clientId),
                    biometrySettings = convertBiometricType(this?.biometricType),
                    geoConfig = convertGeoConfigType(this?.geoConfig),
                    isBiometricEnabled = getBoolean(this?.isBiometricEnabled),
                    isShortcutsEnabled = getBoolean(this?.isShortcutsEnabled),
                    isWhatsNewEnabled = getBoolean(this?.isWhatsNewEnabled),
                    isNativeLoginEnabled = getBoolean(this?.isNativeLoginEnabled),
                    shouldLogoutOnStart = getBoolean(this?.shouldLogoutOnStart),
                    whitelistedUrls = convertWhitelistedUrls(this?.whitelistedUrls)
                )
            }
        }?.sortedBy { it.name } ?: listOf()
    }

    /**
     * Null or unrecognised values fall back to BiometrySettings.default.
     */
    private fun convertBiometricType(biometricType: String?) = when (biometricType) {
        "default" -> BiometrySettings.default
        "complicated" -> BiometrySettings.complicated
        else -> BiometrySettings.default
    }

    /**
     * Null or unrecognised values fall back to GeoConfigType.DEFAULT.
     */
    private fun convertGeoConfigType(geoConfigType: String?) = when (geoConfigType) {
        "default" -> GeoConfigType.DEFAULT
        "other" -> GeoConfigType.OTHER
        else -> GeoConfigType.DEFAULT
    }

    /**
     * A null list becomes empty; null elements are passed through getString individually.
     */
    private fun convertWhitelistedUrls(whitelistedUrls: List<String?>?) =
        whitelistedUrls?.map { getString(it) } ?: listOf()

    internal fun convertFederalLoginResponse(dto: FederalLoginResponseDTO?): FederalLogin {
        return FederalLogin(
            jwt = getString(dto?.jwt),
            lastLogin = getString(dto?.lastLogin) + "-0000"
        )
    }

    internal fun convertRedirectionUrl(dto: RedirectionUrlDTO?): RedirectionUrl {
        return RedirectionUrl(
            url = getString(dto?.url)
        )
    }
}
