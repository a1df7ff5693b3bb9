/*
 * Carries global configuration: several URLs, a client id, feature flags and an allowed URL list.
 */
package com.meldabex.goldrush.servicepam.network

/**
 * Every property is nullable, so each caller must handle a missing flag or URL itself.
 */
data class GlobalConfigResponseDTO(
    val name: String?,
    val isActive: Boolean?,
    val isSupported: Boolean?,
    val appUrl: String?,
    val portalUrl: String?,
    val federalPortalUrl: String?,
    val pamEndpoint: String?,
    val clientId: String?,
    val biometricType: String?,
    val geoConfig: String?,
    val isBiometricEnabled: Boolean?,
    val isShortcutsEnabled: Boolean?,
    val isWhatsNewEnabled: Boolean?,
    val shouldLogoutOnStart: Boolean?,
    val isNativeLoginEnabled: Boolean?,
    val whitelistedUrls: List<String>?
)
