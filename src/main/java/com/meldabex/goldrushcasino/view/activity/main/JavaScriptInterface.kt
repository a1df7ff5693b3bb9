/*
 * The methods marked @JavascriptInterface are what script in a WebView page calls to reach native
 * features. Each method logs a tag with Timber and forwards its arguments to the matching
 * MainViewModel method, so the behaviour lives in the view model. Only two methods reshape their
 * input: showDepositDialogFragment parses a JSON string into a map, and appsFlyerEvent bundles its
 * arguments into an AppsFlyerFeEvent. The WebView invokes such methods on a background thread
 * rather than the main thread, so the view model receives these calls off the UI thread.
 */
package com.meldabex.goldrushcasino.view.activity.main

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldabex.goldrushcasino.manager.AppsFlyerFeEvent

import timber.log.Timber

/**
 * Holds nothing but the view model and keeps no state of its own. Repeated or out-of-order calls
 * from the page reach the view model exactly as they arrive.
 */
class JavaScriptInterface(private val viewModel: MainViewModel) {
    @JavascriptInterface
    fun loginCredentialsFromWeb(id: String, token: String) {
        // Only the id is logged; the token goes to the view model without being written to the
        // log.
        Timber.d("LOG_LOGIN_CREDENTIALS id: $id")
        viewModel.loginCredentialsFromWeb(id, token)
    }

    @JavascriptInterface
    fun updateJwtCredentialsFromWeb(token: String) {
        // The token value itself is left out of the log message.
        Timber.d("LOG_UPDATE_JWT_TOKEN token received")
        viewModel.updateJwtCredentialsFromWeb(token)
    }

    @JavascriptInterface
    fun logoutFromWeb() {
        Timber.d("LOG_LOGOUT logout")
        viewModel.logoutFromWeb()
    }

    @JavascriptInterface
    fun logoutNoClearBiometry() {
        Timber.d("LOGOUT_NOCLEAR logout no clear")
        viewModel.logoutNoClearBiometry()
    }

    @JavascriptInterface
    fun sessionLogoutFromWeb() {
        Timber.d("LOG_SESSION_LOGOUT session logout")
        viewModel.sessionLogoutFromWeb()
    }

    @JavascriptInterface
    fun pageLoadingFinished() {
        Timber.d("ON_BOOTSTRAP_SUCCESS loading page finished")
        viewModel.pageLoadingFinished()
    }

    @JavascriptInterface
    fun isInjected(payload: Boolean) {
        Timber.d("IS_JS_INJECTED $payload")
        viewModel.isInjected(payload)
    }

    @JavascriptInterface
    fun gameSessionSuccess() {
        Timber.d("GAME_SESSION_SUCCESSFUL on game session success")
        viewModel.gameSessionSuccess()
    }

    @JavascriptInterface
    fun screenOrientationLandscape(payload: Boolean) {
        Timber.d("LANDSCAPE_MODE payload: $payload")
        viewModel.screenOrientationLandscape(payload)
    }

    @JavascriptInterface
    fun registrationInitiated() {
        Timber.d("REGISTRATION_INITIATED on registration initiated")
        viewModel.registrationInitiated()
    }

    @JavascriptInterface
    fun showDepositDialogFragment(
        url: String,
        params: String
    ) {
        Timber.d("DEPOSIT_URL_REDIRECT deposit url redirect: $url")
        Timber.d("DEPOSIT_URL_REDIRECT deposit params: $params")
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type
        // available at runtime. Gson needs this to build a typed map rather than one with raw
        // types.
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // params is a JSON object of string values
        val paramsMap: HashMap<String, String> =
            Gson().fromJson(
                params,
                type
            )
        // For params {"amount":"10"} the map is {amount=10}. Malformed JSON makes Gson throw a
        // JsonSyntaxException above, so the view model is never called for that input.
        viewModel.showDepositDialogFragment(url, paramsMap)
    }

    @JavascriptInterface
    fun showBiometryLoginEnablePrompt(
        login: String,
        password: String
    ) {
        // Only the login is logged; the password is forwarded without appearing in the log.
        Timber.d("BIOMETRY_LOGIN_PROMPT login: $login")
        viewModel.showBiometryLoginEnablePrompt(login, password)
    }

    @JavascriptInterface
    fun attemptBiometryLogin() {
        Timber.d("ATTEMPT_BIOMETRIC_LOGIN on biometry login")
        viewModel.attemptBiometryLogin()
    }

    @JavascriptInterface
    fun disableBiometry() {
        Timber.d("BIOMETRY_DISABLED on biometry disabled")
        viewModel.disableBiometry()
    }

    @JavascriptInterface
    fun biometryCredentialsError() {
        Timber.d("BIO_CREDENTIALS_ERROR on biometry credentials error")
        viewModel.biometryCredentialsError()
    }

    @JavascriptInterface
    fun keepSessionActive(sessionEndTime: Long) {
        Timber.d("SHOW_KEEP_SESSION_ACTIVE_POPUP on show keep session active popup")
        // The Long is forwarded unchanged; any conversion or comparison with the current time
        // happens in the view model.
        viewModel.keepSessionActive(sessionEndTime)
    }

    @JavascriptInterface
    fun cardScan() {
        Timber.d("CARD_SCAN on card scan start")
        viewModel.cardScan()
    }

    @JavascriptInterface
    fun navigate(url: String) {
        Timber.d("NAVIGATE on navigate to: $url")
        viewModel.navigate(url)
    }

    @JavascriptInterface
    fun smsVerification() {
        Timber.d("SMS_VERIFICATION on sms verification")
        viewModel.smsVerification()
    }

    @JavascriptInterface
    fun ssoTokenReceived(ssoToken: String) {
        Timber.d("SSO_TOKEN on ssoToken received")
        viewModel.ssoTokenReceived(ssoToken)
    }

    @JavascriptInterface
    fun biometryManualEnabled(status: Boolean) {
        Timber.d("BIOMETRY_MANUAL_ENABLED on biometry manually enabled: $status")
        viewModel.biometryManualEnabled(status)
    }

    /**
     * Every parameter except event is nullable, so the page may pass null for any value it lacks.
     * They are forwarded positionally, so their order must match AppsFlyerFeEvent's constructor.
     */
    @JavascriptInterface
    fun appsFlyerEvent(
        event: String,
        user_id: String?,
        unique_id: String?,
        channel: String?,
        utmCampaign: String?,
        utmSource: String?,
        utmMedium: String?,
        prodSrc: String?,
        promoCode: String?,
        btag: String?,
        affid: String?,
        siteid: String?,
        adid: String?
    ) {
        Timber.d("AF_EVENT on AppsFlyer event $event")
        // Arguments map one-to-one onto the constructor's parameters in declaration order.
        // Reordering either list would silently swap values between fields of the same type.
        val afEvent =
            AppsFlyerFeEvent(
                event,
                user_id,
                unique_id,
                channel,
                utmCampaign,
                utmSource,
                utmMedium,
                prodSrc,
                promoCode,
                btag,
                affid,
                siteid,
                adid
            )
        viewModel.trackAppsFlyerFeEvent(afEvent)
    }
}
