/*
 * Holds one immutable configuration record per state, with its endpoints, client id, feature
 * flags, biometry settings, geo config type and allowed URLs.
 */
package com.meldabex.goldrush.core.manager

data class State(
    val code: String,
    val name: String,
    val isActive: Boolean,
    val isSupported: Boolean,
    val appUrl: String,
    val portalUrl: String,
    val federalPortalUrl: String,
    val pamEndpoint: String,
    val clientId: String,
    val biometrySettings: BiometrySettings,
    val geoConfig: GeoConfigType,
    val isBiometricEnabled: Boolean,
    val isShortcutsEnabled: Boolean,
    val isWhatsNewEnabled: Boolean,
    val isNativeLoginEnabled: Boolean,
    val shouldLogoutOnStart: Boolean,
    val whitelistedUrls: List<String>
) {
    /**
     * The empty companion object lets extension functions be called as State.name.
     */
    companion object
}
