/*
 * Declares one callback per tracked event, grouped into biometric login, environment selection,
 * updates, web view crashes and What's New screens. What's New events take an item id, and web
 * view crashes pass two optional strings.
 */
package com.meldabex.goldrush.core.manager

interface AnalyticsManagerTemplate {

    // Biometric
    fun biometricDisabledByUser()
    fun biometricDisabledByMaxTries()
    fun biometricSetupCancel()
    fun biometricSetupFailed()
    fun biometricSetupEnabled()
    fun biometricLoginCancel()
    fun biometricLoginFailed()
    fun biometricLoginSuccess()
    fun biometricCredentialsError()

    // Environment selection
    fun selectedEnvironment(environment: String)
    fun chosenState()

    // Updates
    fun updateDownloadFailed()

    // WebView
    fun webViewCrash(url: String?, webView: String?)

    // What's New
    fun whatsNewShowed()
    fun whatsNewRedirectButton(id: Int)
    fun whatsNewClose(id: Int)
    fun whatsNewStory(id: Int)
}
