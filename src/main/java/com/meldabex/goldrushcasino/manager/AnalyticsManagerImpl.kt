/*
 * Sends each AnalyticsManager event to Firebase Analytics. Every public method picks an event name
 * from the companion object, sometimes adds name/value pairs, and passes them to the private
 * logEvent. logEvent builds a Bundle, adds the platform and the current state code from
 * EnvironmentManager to every event, and converts each value to a string. Geocheck errors become
 * one of two events depending on which error field is set. KYC and FTD events also add the current
 * login id, which is read from LoginDataDBService at the moment of the call.
 */
package com.meldabex.goldrushcasino.manager

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AnalyticsManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val environmentManager: EnvironmentManager,
    val sharedPreferencesManager: SharedPreferencesManager,
    val loginDataDBService: LoginDataDBService,
) : AnalyticsManager {
    /**
     * The event name "login" is written inline here and has no constant in the companion object.
     */
    override fun loginEvent() = logEvent("login")
    override fun logoutEvent() = logEvent(EVENT_LOGOUT)

    override fun geocheckValid() = logEvent(EVENT_GEOCHECK_VALID)

    override fun licenseAcquired() = logEvent(EVENT_LICENSE_ACQUIRED)
    override fun bootstrapTimeout() = logEvent(EVENT_BOOTSTRAP_TIMEOUT)
    /**
     * If codeString is null or empty, the gate1 event is logged with the numeric code, and -1 is
     * used when code is also null. Otherwise the gate2 event is logged with codeString, and code
     * is ignored. For example, code 5 with a null codeString logs geocheck_gate1_error with
     * error_code "5". A codeString of "X" logs geocheck_gate2_error with error_name "X".
     */
    override fun geocheckError(error: GeoError) {
        if (error.codeString.isNullOrEmpty()) {
            geocheckGate1Error(error.code ?: -1)
        } else {
            geocheckGate2Error(error.codeString!!)
        }
    }

    private fun geocheckGate1Error(errorCode: Int) =
        logEvent(EVENT_GATE1_ERROR, listOf(PARAM_ERROR_CODE to errorCode))

    private fun geocheckGate2Error(errorName: String) =
        logEvent(EVENT_GATE2_ERROR, listOf(PARAM_ERROR_NAME to errorName))


    override fun selectedEnvironment(environment: String) =
        logEvent(EVENT_ENVIRONMENT, listOf(PARAM_ENVIRONMENT_NAME to environment))

    override fun appUpdated(version: Int) =
        logEvent(EVENT_APP_UPDATED, listOf(PARAM_APP_UPDATED_VERSION to version))

    override fun updateDownloadFailed() = logEvent(EVENT_UPDATE_DOWNLOAD_FAILED)

    override fun appOpenedFromShortcut(url: String) =
        logEvent(EVENT_SHORTCUT, listOf(PARAM_SHORTCUT_LINK to url))

    override fun whatsNewShowed() = logEvent(EVENT_WHATS_NEW_SHOWED)
    override fun whatsNewStory(id: Int) =
        logEvent(EVENT_WHATS_NEW_STORY, listOf(PARAM_REMOTE_CONFIG_STORY_ID to id))

    override fun whatsNewClose(id: Int) =
        logEvent(EVENT_WHATS_NEW_CLOSE, listOf(PARAM_REMOTE_CONFIG_STORY_ID to id))

    override fun whatsNewRedirectButton(id: Int) =
        logEvent(
            EVENT_WHATS_NEW_REDIRECT_BUTTON,
            listOf(PARAM_REMOTE_CONFIG_STORY_ID to id)
        )

    /**
     * The setup, login and disabled helpers follow the same pattern. Each sends one event name and
     * puts the outcome in a parameter keyed "action".
     */
    private fun biometricSetup(action: String) =
        logEvent(EVENT_BIOMETRIC_SETUP, listOf(PARAM_BIOMETRIC_SETUP_ACTION to action))

    override fun biometricSetupEnabled() = biometricSetup(PARAM_BIOMETRIC_SETUP_VALUE_ENABLED)
    override fun biometricSetupCancel() = biometricSetup(PARAM_BIOMETRIC_SETUP_VALUE_CANCEL)
    override fun biometricSetupFailed() = biometricSetup(PARAM_BIOMETRIC_SETUP_VALUE_FAILED)

    private fun biometricLogin(action: String) =
        logEvent(EVENT_BIOMETRIC_LOGIN, listOf(PARAM_BIOMETRIC_LOGIN_ACTION to action))

    override fun biometricLoginSuccess() = biometricLogin(PARAM_BIOMETRIC_LOGIN_VALUE_SUCCESS)
    override fun biometricLoginCancel() = biometricLogin(PARAM_BIOMETRIC_LOGIN_VALUE_CANCEL)
    override fun biometricLoginFailed() = biometricLogin(PARAM_BIOMETRIC_LOGIN_VALUE_FAILED)

    private fun biometricDisabled(action: String) =
        logEvent(EVENT_BIOMETRIC_DISABLED, listOf(PARAM_BIOMETRIC_DISABLED_ACTION to action))

    override fun biometricDisabledByUser() = biometricDisabled(PARAM_BIOMETRIC_DISABLED_VALUE_BY_USER)

    override fun biometricDisabledByMaxTries() =
        biometricDisabled(PARAM_BIOMETRIC_DISABLED_VALUE_BY_MAX_TRIES)

    override fun biometricCredentialsError() = logEvent(EVENT_BIOMETRIC_CREDENTIALS_ERROR)

    override fun chosenState() = logEvent(EVENT_CHOSEN_STATE)

    /**
     * The UUID parameter is sent only when the login id is a String or an Int, because logEvent
     * drops values of any other type.
     */
    override fun kycEvent() = logEvent(
        EVENT_KYC, listOf(PARAM_UUID to loginDataDBService.getCurrentLoginId())
    )

    /**
     * The amount is sent as the caller formatted it. The currency is always "USD", whatever the
     * amount was charged in.
     */
    override fun ftdEvent(amount: String, transactionId: String) = logEvent(
        EVENT_FTD, listOf(
            PARAM_UUID to loginDataDBService.getCurrentLoginId(),
            PARAM_AMOUNT to amount,
            PARAM_TRANSACTION_ID to transactionId,
            PARAM_CURRENCY to "USD",
        )
    )

    /**
     * Null arguments match neither branch in logEvent, so they are left out of the bundle instead
     * of being sent as null.
     */
    override fun webViewCrash(url: String?, webView: String?) =
        logEvent(
            EVENT_WEBVIEW_CRASH,
            listOf(
                PARAM_WEBVIEW_CRASH_URL to url,
                PARAM_WEBVIEW_CRASH_WEBVIEW to webView
            )
        )

    /**
     * With no params, the event carries only platform and state. A String value is stored as it
     * is, and an Int is stored as its decimal text, so appUpdated(42) sends version "42". Values
     * of any other type, including null, are skipped without an error. The base keys are written
     * first, so a param keyed "platform" or "state" would replace them.
     */
    private fun logEvent(event: String, params: List<Pair<String, Any?>>? = null) {
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.logEvent(event, Bundle().apply {
            putString(PARAM_PLATFORM, PARAM_PLATFORM_VALUE)
            // The state code is read on every call, so each event records whatever state
            // EnvironmentManager holds at that moment.
            putString(PARAM_STATE, environmentManager.state.code)
            params?.forEach {
                when (it.second) {
                    is String -> putString(it.first, it.second as String)
                    is Int -> putString(it.first, it.second.toString())
                }
            }
        })
    }

    /**
     * Some parameter keys are shared across events: "action" is used by all three biometric
     * events, and "url" by both the shortcut and webview-crash events. The event name tells them
     * apart.
     */
    companion object {
        const val EVENT_LOGOUT = "logout"

        const val EVENT_GEOCHECK_VALID = "geocheck_valid"
        const val EVENT_LICENSE_ACQUIRED = "license_acquired"
        const val EVENT_BOOTSTRAP_TIMEOUT = "bootstrap_timeout"
        const val EVENT_GATE1_ERROR = "geocheck_gate1_error"
        const val EVENT_GATE2_ERROR = "geocheck_gate2_error"
        const val PARAM_ERROR_CODE = "error_code"
        const val PARAM_ERROR_NAME = "error_name"

        const val EVENT_ENVIRONMENT = "selected_environment"
        const val PARAM_ENVIRONMENT_NAME = "environment_name"

        const val EVENT_CHOSEN_STATE = "chosen_state"

        const val EVENT_KYC = "KYC"

        const val EVENT_FTD = "FTD"
        const val PARAM_AMOUNT = "Amount"
        const val PARAM_TRANSACTION_ID = "TransactionId"
        const val PARAM_CURRENCY = "Currency"

        const val PARAM_UUID = "UUID"

        const val EVENT_APP_UPDATED = "app_updated"
        const val PARAM_APP_UPDATED_VERSION = "version"

        const val EVENT_UPDATE_DOWNLOAD_FAILED = "update_download_failed"

        const val EVENT_SHORTCUT = "app_open_from_shortcut"
        const val PARAM_SHORTCUT_LINK = "url"

        const val EVENT_WHATS_NEW_SHOWED = "whats_new_showed"
        const val EVENT_WHATS_NEW_STORY = "whats_new_story"
        const val PARAM_REMOTE_CONFIG_STORY_ID = "on_story"
        const val EVENT_WHATS_NEW_CLOSE = "whats_new_close"
        const val EVENT_WHATS_NEW_REDIRECT_BUTTON = "whats_new_redirect_button"

        const val EVENT_BIOMETRIC_SETUP = "biometric_setup"
        const val PARAM_BIOMETRIC_SETUP_ACTION = "action"
        const val PARAM_BIOMETRIC_SETUP_VALUE_ENABLED = "enabled"
        const val PARAM_BIOMETRIC_SETUP_VALUE_CANCEL = "cancel"
        const val PARAM_BIOMETRIC_SETUP_VALUE_FAILED = "failed"

        const val EVENT_BIOMETRIC_LOGIN = "biometric_login"
        const val PARAM_BIOMETRIC_LOGIN_ACTION = "action"
        const val PARAM_BIOMETRIC_LOGIN_VALUE_SUCCESS = "success"
        const val PARAM_BIOMETRIC_LOGIN_VALUE_CANCEL = "cancel"
        const val PARAM_BIOMETRIC_LOGIN_VALUE_FAILED = "failed"

        const val EVENT_BIOMETRIC_DISABLED = "biometric_disabled"
        const val PARAM_BIOMETRIC_DISABLED_ACTION = "action"
        const val PARAM_BIOMETRIC_DISABLED_VALUE_BY_USER = "by_user"
        const val PARAM_BIOMETRIC_DISABLED_VALUE_BY_MAX_TRIES = "by_max_tries"

        const val EVENT_BIOMETRIC_CREDENTIALS_ERROR = "biometric_credentials_error"

        const val EVENT_WEBVIEW_CRASH = "webview_crash"
        const val PARAM_WEBVIEW_CRASH_URL = "url"
        const val PARAM_WEBVIEW_CRASH_WEBVIEW = "webview"

        const val PARAM_PLATFORM = "platform"
        const val PARAM_PLATFORM_VALUE = "Android"
        const val PARAM_STATE = "state"
    }
}
