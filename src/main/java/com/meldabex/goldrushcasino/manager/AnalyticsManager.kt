/*
 * Declares every analytics event the app can report: login and logout, geocheck results, license
 * and bootstrap timeout, environment choice, app updates, shortcut opens, what's-new story
 * actions, biometric setup, login and disable outcomes, KYC, FTD and web view crashes. Methods
 * marked override are also declared in AnalyticsManagerTemplate, so code that holds only the
 * template type can still call them.
 */
package com.meldabex.goldrushcasino.manager

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate
import com.meldabex.goldrush.geocheck.service.GeoError

interface AnalyticsManager : AnalyticsManagerTemplate {
    fun loginEvent()
    fun logoutEvent()

    fun geocheckValid()

    fun licenseAcquired()
    fun bootstrapTimeout()
    /**
     * The implementation reads the error's fields to choose which of two events to log.
     */
    fun geocheckError(error: GeoError)

    override fun selectedEnvironment(environment: String)

    fun appUpdated(version: Int)
    override fun updateDownloadFailed()

    fun appOpenedFromShortcut(url: String)

    override fun whatsNewShowed()
    override fun whatsNewStory(id: Int)
    override fun whatsNewClose(id: Int)
    override fun whatsNewRedirectButton(id: Int)

    override fun biometricSetupEnabled()
    override fun biometricSetupCancel()
    override fun biometricSetupFailed()

    override fun biometricLoginSuccess()
    override fun biometricLoginCancel()
    override fun biometricLoginFailed()

    override fun biometricDisabledByUser()
    override fun biometricDisabledByMaxTries()

    override fun biometricCredentialsError()
    override fun chosenState()

    fun kycEvent()
    /**
     * Both values are strings and are forwarded unchanged as event parameters.
     */
    fun ftdEvent(amount: String, transactionId: String)

    override fun webViewCrash(url: String?, webView: String?)
}
