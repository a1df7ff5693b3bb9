/*
 * Drives the main WebView screen. It keeps login state, geolocation checks and loading status, and
 * turns them into JavaScript snippets, script file names and other LiveData events that the
 * activity observes. Three bound services handle license loading, location checks and server-side
 * location verification; their references stay null until the ServiceConnection callbacks run. A
 * geocheck normally runs loadLicense, then loadGeoLocation, then verifyLocation, and each positive
 * verification schedules the next check and starts IP change monitoring. Native biometric login
 * chains federal login, OpenID login, state login and one-time-token creation before reloading the
 * WebView, and flags such as nativeLoginStarted hold back loading-finished and timeout events
 * until that chain ends.
 */
package com.meldabex.goldrushcasino.view.activity.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.webkit.CookieManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.velvetec.client.Error
import com.velvetec.client.VelveTecClientIpChangeListener
import com.meldabex.goldrush.core.manager.EnvironmentManager
import com.meldabex.goldrush.core.manager.OverrideMaintenance
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.core.utils.formatForJs
import com.meldabex.goldrush.core.utils.toDate
import com.meldabex.goldrush.fingerprint.manager.Credentials
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager
import com.meldabex.goldrush.geocheck.service.VelveTecReason
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.HandleType
import com.meldabex.goldrush.geocheck.service.getNull
import com.meldabex.goldrush.geocheck.service.getDefault
import com.meldabex.goldrush.geocheck.service.geoErrorsGateOne
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService
import com.meldabex.goldrush.servicepam.network.CommunicationPamService
import com.meldabex.goldrush.servicepam.network.GeolocationVerifyResponse
import com.meldabex.goldrush.servicepam.network.StateLoginResponse
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrush.servicepam.service.ResultFunctionType
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.db.loginData.LoginData
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService
import com.meldabex.goldrushcasino.manager.AnalyticsManager
import com.meldabex.goldrushcasino.manager.AppsFlyerFeEvent
import com.meldabex.goldrushcasino.manager.AppsFlyerManager
import com.meldabex.goldrushcasino.manager.DebugManager
import com.meldabex.goldrushcasino.manager.ZenvotoManager
import com.meldabex.goldrushcasino.manager.KochavaManager
import com.meldabex.goldrushcasino.manager.RemoteConfigManager
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager
import com.meldabex.goldrushcasino.view.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * View model responsible for storing and processing data for MainActivity
 */

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val loginDataDBService: LoginDataDBService,
    private val debugManager: DebugManager,
    private val analyticsManager: AnalyticsManager,
    private val communicationPamService: CommunicationPamService,
    private val federalPamService: CommunicationFederalPamService,
    private val remoteConfigManager: RemoteConfigManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val fingerprintManager: FingerprintManager,
    private val environmentManager: EnvironmentManager,
    private val kochavaManager: KochavaManager,
    private val zenvotoManager: ZenvotoManager,
    private val appsFlyerManager: AppsFlyerManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), VelveTecClientIpChangeListener {

    // services public set get function
    var geoLicenseService: GeoLicenseService? = null
    /**
     * Each service field is set only in onServiceConnected of its connection class and reset to
     * null on disconnect, so any call made through ?. does nothing while that service is unbound.
     */
    var geoLocationVerifyService: GeoLocationVerifyService? = null
    var velveTecService: VelveTecService? = null

    //Live data observed by the activity
    val injectJsFileName = MutableLiveData<String>()
    /**
     * A script set through value reaches the observer at once on the main thread. postValue defers
     * delivery, and if several posts happen before the main thread runs, only the last script is
     * delivered.
     */
    val injectJsCode = MutableLiveData<String>()
    /**
     * Holds the errors of the latest failed geocheck. A non-empty list makes
     * injectLocationVerified inject the negative result instead of starting a new check.
     */
    val loadGeoLocationErrors = MutableLiveData<ArrayList<GeoError>>()
    val webViewUrl = MutableLiveData<String>()
    /**
     * Changed only through the setState methods below, which keep Offline from being replaced by
     * an error and keep TimeOut from being replaced by Online.
     */
    val connectionState = MutableLiveData<ConnectionState>()
    val pageLoadingFinished = MutableLiveData<Boolean>()
    val gameSessionSuccess = MutableLiveData<Boolean>()
    /**
     * Starts as false, so observers get a portrait value before the page reports any orientation.
     */
    val screenOrientationLandscape = MutableLiveData<Boolean>().apply { value = false }
    val shortcut = MutableLiveData<String>()
    val whatsNew = MutableLiveData<String>()
    val enableFingerprint = MutableLiveData<Credentials>()
    val loginFingerprint = MutableLiveData<Boolean>()
    val fingerprintConfirm = MutableLiveData<Boolean>()
    val depositDialogParams = MutableLiveData<DepositDialogParams>()
    val dismissNegativeGeocheck = MutableLiveData<Boolean>()
    val dismissSessionExpiring = MutableLiveData<Boolean>()
    val dismissDeposit = MutableLiveData<Boolean>()
    val openMaintenance = MutableLiveData<Boolean>()
    val keepSessionActivePopup = MutableLiveData<Long>()
    val cardScan = MutableLiveData<Boolean>()
    val smsVerification = MutableLiveData<Boolean>()
    val reloadWebview = MutableLiveData<String>()
    val checkLocationPermission = MutableLiveData<VelveTecReason>()
    val displayNativeLoginFailedInfo = MutableLiveData<Boolean>()
    val lastLogin = MutableLiveData<String>()
    val externalIp = MutableLiveData<String>()
    val openUrlInBrowser = MutableLiveData<String>()

    //Last geo error code, compared by the repeat counter on user driven retries
    var lastGeoErrorCode: Int = -1

    /**
     * Cleared by the forced logout in verifyUserLoggedIn or by any web login, so
     * shouldLogoutOnStart logs out at most once per view model.
     */
    private var isFreshStart = true
    /**
     * Lets injectEnterForeground skip the first resume after creation.
     */
    private var isFirstResume = true
    /**
     * JWT saved by openIdLoginFailed before the WebView is redirected. injectJwtFederal hands it
     * to the federal portal page once and then empties it.
     */
    private var jwtFederal = ""
    /**
     * Formatted last-login time from federal login. displayLastLoginInfo shows it once and then
     * empties it.
     */
    private var lastLoginFederal = ""
    /**
     * Set when the loading timer expires during native login, so that TimeOut is raised only after
     * that login is cancelled or fails.
     */
    private var loadingTimeout = false
    /**
     * True only when loading was stopped before the page finished. restartLoadingAnimation uses it
     * to start one new timer.
     */
    private var loadingAnimationPaused = false
    /**
     * True from the fingerprint prompt until the native login chain ends. While it is set,
     * page-finished and timeout events are held back.
     */
    var nativeLoginStarted = false
    /**
     * Set when native login fails or is redirected. The next attemptBiometryLogin call consumes it
     * and skips the prompt.
     */
    private var nativeLoginFailed = false

    //show fingerprint only first time back to portal
    private var showFingerprintOnBoostrapEvent = false
    /**
     * Records a page-finished event that arrived during native login, so it can be posted when
     * that login is cancelled or fails.
     */
    private var bootstrapSuccessReceived = false
    /**
     * Code and remaining count for user-driven retries of the same geo error;
     * geocheckTriggeredByUser updates them and checkAllowRetry reads them.
     */
    private var geoErrorRepeatCode: Int = 0
    private var geoErrorRepeatCounter: Int = 0

    /**
     * Replaced by each showDepositDialogFragment call, and becomes an empty string when the params
     * hold no cancelDepositUrl.
     */
    var cancelDepositUrl = "/cashier"


    //BINDING SERVICES
    private val geoLicenseServiceInterface = GeoLicenseServiceInterface()
    /**
     * One connection object per service is reused for bind, rebind and unbind, because
     * unbindService must receive the same ServiceConnection that was bound.
     */
    private val velveTecServiceInterface = VelveTecServiceInterface()
    private val geoLocationVerifyServiceInterface = GeoLocationVerifyServiceInterface()

    /**
     * Unbinds only the services whose field is non-null, meaning onServiceConnected has run. It
     * then clears the fields so later ?. calls do nothing.
     */
    override fun onCleared() {
        if (geoLicenseService != null) {
            geoLicenseServiceInterface.unBind()
            geoLicenseService = null
        }

        if (velveTecService != null) {
            velveTecServiceInterface.unBind()
            velveTecService = null
        }

        if (geoLocationVerifyService != null) {
            geoLocationVerifyServiceInterface.unBind()
            geoLocationVerifyService = null
        }

        super.onCleared()
    }

    fun initData() {
        communicationPamService.createService()
    }

    /**
     * Keeps the first non-empty URL and ignores later calls. The portal, federal portal and casino
     * URL checks and handleStateLoginResponse all work from that first URL.
     */
    fun setWebViewUrl(url: String) {
        if (webViewUrl.value.isNullOrEmpty()) {
            webViewUrl.value = url
        }
    }

    /**
     * Requests binding for each service not yet connected. The fields are filled later and
     * asynchronously by the connection callbacks, so they may still be null right after this
     * returns.
     */
    fun bindServices() {
        if (geoLicenseService == null) {
            geoLicenseServiceInterface.bind()
        }

        if (velveTecService == null) {
            velveTecServiceInterface.bind()
        }

        if (geoLocationVerifyService == null) {
            geoLocationVerifyServiceInterface.bind()
        }
    }

    /**
     * Sends the OS name resource and the SDK level, both as strings escaped by formatForJs, into
     * the OS version script template.
     */
    private fun injectOsAndAppVersion() {
        val osName = applicationContext.getString(R.string.os_name)
        val osVersion = Build.VERSION.SDK_INT.toString()

        injectJsCode.postValue(
            applicationContext.getString(
                R.string.os_version_detect_inject_js,
                osName.formatForJs(),
                osVersion.formatForJs()
            )
        )
    }

    //method for using card data received fom scan activity for injection into a WebView
    fun injectCardData(cardNumber: String, expDate: String) {
        injectJsCode.postValue(
            applicationContext.getString(
                R.string.card_scan_inject_js, cardNumber.formatForJs(), expDate.formatForJs()
            )
        )
    }

    //method for injecting a received sms code into a WebView
    fun injectSmsCode(injectSmsCode: String) {
        injectJsCode.postValue(
            applicationContext.getString(
                R.string.sms_message_body_code_inject_js, injectSmsCode.formatForJs()
            )
        )
    }

    /**
     * Acts only while the WebView URL contains the federal portal and a JWT is waiting. Emptying
     * jwtFederal afterwards means each saved token is injected at most once.
     */
    private fun injectJwtFederal() {
        if (isFederalPortalUrl() && jwtFederal.isNotBlank()) {
            injectJsCode.value =
                applicationContext.getString(R.string.jwt_federal_inject_js, jwtFederal)
            jwtFederal = ""
        }
    }

    /**
     * Stops each connected service without unbinding it; the service references stay set.
     */
    private fun stopServices() {
        geoLicenseService?.stopService()
        velveTecService?.stopService()
        geoLocationVerifyService?.stopService()
    }

    /**
     * Skips the dev-localhost environment entirely. On success the fetched states replace
     * environmentManager.states. On failure, maintenance opens only when the selected state is
     * inactive and state flags are not ignored.
     */
    fun checkGlobalConfig() {
        if (environmentManager.environment.name == "dev-localhost") return

        federalPamService.createService()
        viewModelScope.launch {
            federalPamService.getGlobalConfig()
                .onSuccess { onGetGlobalConfig(it) }
                .onFailure {
                    if (!environmentManager.state.isActive && !environmentManager.ignoreStateFlags) {
                        openMaintenance.value = true
                    }
                }
        }
    }

    /**
     * refreshSelectedState runs before the isActive check, so the maintenance decision reads the
     * selected state after the new list is applied.
     */
    private fun onGetGlobalConfig(globalConfig: List<State>) {
        environmentManager.states = globalConfig
        environmentManager.refreshSelectedState()
        if (!environmentManager.state.isActive) {
            openMaintenance.value = true
        }
    }

    /**
     * Only posts the reason to checkLocationPermission for the observing activity; no service is
     * called here.
     */
    private fun startGeocheckProcess(velveTecReason: VelveTecReason) {
        checkLocationPermission.postValue(velveTecReason)
    }

    /**
     * Returns at once when the stored token has no readable sid claim. A user-driven retry updates
     * the repeat counter, while any other reason resets the tracked code. Nothing loads unless
     * velveTecService is connected. The service first receives the session and reason, and
     * loadLicenseResult then passes the same reason on to loadGeoLocation.
     */
    fun loadLicense(geoLocationReason: VelveTecReason) {
        val sessionId = getSessionId(loginDataDBService.getCurrentToken())
        if (sessionId == UNKNOWN_SID) return
        if (geoLocationReason == VelveTecReason.USER_DRIVEN_RETRY) {
            geocheckTriggeredByUser()
        } else {
            geoErrorRepeatCode = 0
        }

        velveTecService?.let { gcService ->
            gcService.sessionId = sessionId
            gcService.reason = geoLocationReason
            geoLicenseService?.licenseExpired = false
            geoLicenseService?.loadLicense(
                reportResultFunction = { result -> loadLicenseResult(result, geoLocationReason) }
            )
        }
    }

    private fun injectIsLoggedIn() {
        injectJsFileName.value =
            IS_LOGGED_IN_INJECT
    }

    private fun injectLocationVerifiedPositive() {
        injectJsFileName.value =
            LOCATION_VERIFIED_POSITIVE_INJECT
    }

    private fun injectLocationVerifiedNegative() {
        injectJsCode.value =
            applicationContext.getString(R.string.location_verified_negative_js)
    }

    private fun injectLogout() {
        injectJsFileName.postValue(LOGOUT_INJECT)
    }

    /**
     * OK records the license and continues to loadGeoLocation with the original reason. LOGOUT
     * logs the user out and stops all services. Any other result ends the flow.
     */
    private fun loadLicenseResult(result: ResultFunctionType, reason: VelveTecReason) {
        when (result) {
            ResultFunctionType.OK -> {
                analyticsManager.licenseAcquired()
                debugManager.showLicensePopup(
                    loginDataDBService.getCurrentLicense(),
                    loginDataDBService.getCurrentLicenseTimestamp()
                )
                loadGeoLocation(reason)
            }
            ResultFunctionType.LOGOUT -> {
                userLogout()
                stopServices()
            }
            else -> Unit
        }
    }

    /**
     * Used after an expired license is reloaded. On OK the new license goes straight to
     * velveTecService and, unlike loadLicenseResult, no location check starts.
     */
    private fun loadLicenseResultWithoutGeocheck(result: ResultFunctionType) {
        when (result) {
            ResultFunctionType.OK -> {
                velveTecService?.license = loginDataDBService.getCurrentLicense()
                analyticsManager.licenseAcquired()
                debugManager.showLicensePopup(
                    loginDataDBService.getCurrentLicense(),
                    loginDataDBService.getCurrentLicenseTimestamp()
                )
            }
            ResultFunctionType.LOGOUT -> {
                userLogout()
                stopServices()
            }
            else -> Unit
        }
    }

    /**
     * Clears geoErrorRepeatCode first, so repeat tracking starts afresh once a check reaches this
     * point. With an allowed license, the service gets fresh license, user, session and reason
     * data and reports back to loadGeoLocationResult. Without one, or when the service reports a
     * missing license, control returns to startGeocheckProcess with the same reason. timerDate is
     * passed through unchanged.
     */
    private fun loadGeoLocation(
        reason: VelveTecReason = VelveTecReason.INTERVAL,
        timerDate: Date? = null
    ) {
        geoErrorRepeatCode = 0
        if (loginDataDBService.isCurrentLicenseAllowed()) {
            velveTecService?.checkLocationWithNewData(
                license = loginDataDBService.getCurrentLicense(),
                userId = loginDataDBService.getCurrentLoginId(),
                sessionId = getSessionId(loginDataDBService.getCurrentToken()),
                reason = reason,
                timerDate = timerDate,
                reportResultFunction = { result, error, errorMessage ->
                    loadGeoLocationResult(result, error, errorMessage)
                },
                reportLackOfLicense = { startGeocheckProcess(reason) }
            )
        } else {
            startGeocheckProcess(reason)
        }
    }

    /**
     * Unlike loadGeoLocation, this reuses the license and session data velveTecService already
     * holds and only updates the reason before checkLocation.
     */
    fun reloadGeoLocation(reason: VelveTecReason = VelveTecReason.INTERVAL) {
        if (loginDataDBService.isCurrentLicenseAllowed()) {
            if (reason == VelveTecReason.USER_DRIVEN_RETRY)
                geocheckTriggeredByUser()
            velveTecService?.reason = reason
            velveTecService?.checkLocation()
        } else {
            startGeocheckProcess(reason)
        }
    }

    /**
     * Any error other than Error.NONE takes priority over the result. The database is marked
     * negative, the page gets the error name and description, analytics records the error, and the
     * error list is replaced by that single error. Only when there is no error does a non-null
     * result string go on to server verification.
     */
    private fun loadGeoLocationResult(result: String?, error: Error?, errorMessage: String?) {

        if (error != null && error != Error.NONE) {

            val geoError =
                findGeoErrorGateOne(error, errorDesc = errorMessage)

            loginDataDBService.setNegativeGeoVerified()

            injectJsCode.postValue(
                applicationContext.getString(
                    R.string.location_verified_negative_with_details_inject_js,
                    error.name.formatForJs(),
                    geoError.desc.formatForJs()
                )
            )

            analyticsManager.geocheckError(geoError)
            loadGeoLocationErrors.postValue(arrayListOf(geoError))
            return
        }
        result?.let { verifyLocation(it) }
    }

    /**
     * Sets licenseExpired to true before loading, the reverse of loadLicense, and sends the result
     * to loadLicenseResultWithoutGeocheck, so no location check follows.
     */
    fun loadLicenseAfterExpired() {

        geoLicenseService?.licenseExpired = true
        geoLicenseService?.loadLicense(
            reportResultFunction = { loadLicenseResultWithoutGeocheck(it) }
        )
    }

    /**
     * Gives the user two more retries per distinct error. Example: lastGeoErrorCode is 12 and the
     * tracked code is 0, so the code becomes 12 with a counter of 2. Each further retry with 12
     * lowers the counter to 1, then 0. After that, checkAllowRetry(12) is false while a different
     * code such as 15 is still allowed. A new code resets the counter to 2.
     */
    private fun geocheckTriggeredByUser() {
        if (geoErrorRepeatCode == lastGeoErrorCode) {
            geoErrorRepeatCounter--
        } else {
            geoErrorRepeatCode = lastGeoErrorCode
            geoErrorRepeatCounter = MAX_ERROR_REPEAT_COUNTER
        }
    }

    fun checkAllowRetry(errorCode: Int) =
        (geoErrorRepeatCode != errorCode || geoErrorRepeatCounter > 0)

    /**
     * Takes the code from error when given, otherwise from errorCode. The first geoErrorsGateOne
     * entry with that code has its desc overwritten in place with errorDesc, the code in brackets
     * and the troubleshooting text, and that shared entry is returned. Example: code 7 with
     * errorDesc "No signal" yields No signal, then (Error: 7) on its own line, then the
     * troubleshooting string. No code, or no match, returns GeoError.getNull().
     */
    private fun findGeoErrorGateOne(
        error: Error? = null,
        errorCode: Int? = null,
        errorDesc: String? = null
    ): GeoError {
        var parsedCode = errorCode

        error?.run {
            parsedCode = this.code
        }

        // Look the code up among the gate one errors
        if (parsedCode != null) {
            geoErrorsGateOne.forEach {
                if (it.code == parsedCode) {
                    val desc =
                        "\n(Error: ${parsedCode})\n\n".plus(applicationContext.getString(R.string.error_desc_gate_1_troubleshooting))
                    it.desc = errorDesc + desc
                    return it
                }
            }
        }
        // Return the null error if no code matches the gate one errors
        return GeoError.getNull()
    }

    /**
     * Reads the sid claim of the token. A token that cannot be decoded or lacks the claim yields
     * UNKNOWN_SID, which makes loadLicense return early.
     */
    private fun getSessionId(jwt: String): String =
        try {
            JWT(jwt).claims["sid"]?.asString() ?: UNKNOWN_SID
        } catch (e: DecodeException) {
            UNKNOWN_SID
        }

    /**
     * Compares the current time in seconds with the exp claim. Example: now 1000 and exp 1600
     * gives true. A missing or undecodable exp becomes -1, so the token counts as expired.
     */
    private fun isTokenValid() =
        Calendar.getInstance().timeInMillis / 1000 <
                getTokenExpirationTimestamp(loginDataDBService.getCurrentToken())

    private fun getTokenExpirationTimestamp(jwt: String): Long =
        try {
            JWT(jwt).claims["exp"]?.asLong() ?: -1L
        } catch (e: DecodeException) {
            -1L
        }

    /**
     * Sends the location payload to geoLocationVerifyService, whose answer is handled by
     * verifyLocationResult. Nothing happens while that service is unbound.
     */
    private fun verifyLocation(location: String) {
        this.geoLocationVerifyService?.verifyLocation(location) { result, response ->
            verifyLocationResult(
                result,
                response
            )
        }
    }


    /**
     * Starts IP change monitoring for every result, positive or negative. A positive result with a
     * response stores the new validity and next-check times, clears old errors, and either re-runs
     * the check for a pending IP retry or schedules the next interval check at geolocateIn. The
     * positive script is injected even when the response is null. A negative result with a null
     * response changes nothing here.
     */
    private fun verifyLocationResult(
        result: Boolean,
        response: GeolocationVerifyResponse?
    ) {
        startMyIpService()
        if (result) {
            if (response != null) {
                analyticsManager.geocheckValid()
                loginDataDBService.updateGeoVerified(
                    response.validTo,
                    response.geolocateIn
                )
                loadGeoLocationErrors.value?.clear()
                // When velveTecService flags an IP retry, a fresh IP_CHANGE check replaces the
                // timed one, so only one follow-up starts from here.
                if (velveTecService?.retryIpGeocheck == true) {
                    reloadGeoLocation(VelveTecReason.IP_CHANGE)
                } else {
                    response.geolocateIn.toDate()?.let {
                        velveTecService?.apply {
                            this.reason = VelveTecReason.INTERVAL
                            checkLocation(it)
                        }
                    }
                }
            }
            injectLocationVerifiedPositive()
            response?.run {
                geolocateIn?.apply {
                    debugManager.showPositiveGeocheckPopup(this)
                }
            }

        } else {
            if (response != null) {
                val errorResponse = ArrayList<GeoError>()
                // Pairs each message with the failed rule at the same index, and missing rules
                // become an empty string. Example: two messages and one rule give errors whose
                // rules are that rule and "".
                response.messages.forEachIndexed { index, message ->
                    var rule = ""
                    if (index < response.failedRules.size) {
                        rule = response.failedRules[index]
                    }
                    // A message that allows retry maps to TRY_AGAIN__CANCEL and any other maps to
                    // LIMITED_ACCESS__LOG_OUT; the code is always -1.
                    val geoError = GeoError(
                        -1,
                        if (message.allowRetry) HandleType.TRY_AGAIN__CANCEL else HandleType.LIMITED_ACCESS__LOG_OUT,
                        rule,
                        message.message,
                        message.helpUri
                    )

                    errorResponse.add(geoError)

                    // Only the first message is injected into the page; the rest reach the
                    // activity through loadGeoLocationErrors.
                    if (index == 0) {
                        injectJsCode.value =
                            applicationContext.getString(
                                R.string.location_verified_negative_with_details_inject_js,
                                rule.formatForJs(),
                                message.message.formatForJs()
                            )
                    }
                }
                // With no messages, a default error built from error_desc_default is reported
                // instead, so a negative response never posts an empty list.
                if (errorResponse.isNotEmpty()) {
                    analyticsManager.geocheckError(errorResponse.first())
                    loadGeoLocationErrors.postValue(errorResponse)
                } else {
                    val errorDefaultMsg = applicationContext.getString(R.string.error_desc_default)
                    val error = arrayListOf(GeoError.getDefault(errorDefaultMsg))
                    analyticsManager.geocheckError(error.first())
                    loadGeoLocationErrors.postValue(error)
                }
            }
        }
    }

    /**
     * Clears the web session through the logout script and clears local login data, without
     * calling the server; logoutPam makes the server call.
     */
    fun userLogout() {
        injectLogout()
        deactivateTokenDb()
    }

    /**
     * Local login data is deactivated whether the server logout succeeds or fails. The cookie is
     * emptied synchronously, before the launched request finishes.
     */
    fun logoutPam() {
        //the jwt cookie is cleared even when no token is allowed
        if (loginDataDBService.isCurrentTokenAllowed()) {
            viewModelScope.launch {
                communicationPamService.getUserLogout("Bearer " + loginDataDBService.getCurrentToken())
                    .onSuccess {
                        deactivateTokenDb()
                    }
                    .onFailure {
                        deactivateTokenDb()
                    }
            }
        }
        setJwtCookie("")
    }

    /**
     * A valid token on a fresh start with shouldLogoutOnStart forces one logout and offers native
     * login. Any other valid token is checked with the server in isLoggedIn. An invalid or missing
     * token clears local data and offers native login.
     */
    fun verifyUserLoggedIn() {
        if (isTokenValid()) {
            if (environmentManager.state.shouldLogoutOnStart && isFreshStart) {
                isFreshStart = false
                logoutPam()
                stopServices()
                startBiometryNativeLogin()
            } else {
                isLoggedIn()
            }
        } else {
            deactivateTokenDb()
            startBiometryNativeLogin()
        }
    }

    /**
     * Success stores the refreshed JWT before injectLocationVerified reads the login state.
     * Failure treats the session as ended.
     */
    private fun isLoggedIn() {

        viewModelScope.launch {
            communicationPamService.getIsLoggedIn("Bearer " + loginDataDBService.getCurrentToken())
                .onSuccess {
                    loginDataDBService.updateCurrentToken(it.jwt)
                    injectLocationVerified()
                }
                .onFailure {
                    stopServices()
                    deactivateTokenDb()
                    startBiometryNativeLogin()
                }
        }
    }

    /**
     * Disallows the token before deleting all rows, and empties the current error list in place
     * without posting a new value.
     */
    private fun deactivateTokenDb() {
        loginDataDBService.updateCurrentAllowToken(false)
        loginDataDBService.deleteAll()
        loadGeoLocationErrors.value?.clear()
    }

    /**
     * Posts the remote What's New text only when the selected state enables it and the text is not
     * blank.
     */
    fun checkWhatsNew() {
        if (environmentManager.state.isWhatsNewEnabled) {
            val whatsNewItems = remoteConfigManager.whatsNewItems
            if (whatsNewItems.isNotBlank()) {
                whatsNew.postValue(whatsNewItems)
            }
        }
    }

    /**
     * Ignored while Offline, so an error cannot hide the offline state. The check reads value,
     * which does not yet reflect a pending postValue.
     */
    fun setStateError(error: String) {
        if (connectionState.value is ConnectionState.Offline) return
        connectionState.postValue(ConnectionState.ErrorOccurred(error))
    }

    /**
     * Ignored when already Online or TimeOut, so a timed-out page stays in TimeOut until
     * setStateOffline or setStateError replaces it.
     */
    fun setStateOnline() {
        if (connectionState.value is ConnectionState.Online || connectionState.value is ConnectionState.TimeOut) return
        connectionState.postValue(ConnectionState.Online)
    }

    fun setStateOffline() {
        connectionState.postValue(ConnectionState.Offline)
    }

    private fun setStateTimeOut() {
        connectionState.postValue(ConnectionState.TimeOut)
    }

    /**
     * Posts false so the activity shows loading, then checks again after LOADING_TIMEOUT_MILLIS.
     * If loading has not finished by then and a native login is in progress, the timeout is only
     * recorded in loadingTimeout for biometryCancelled or nativeBiometryLoginFailed to apply.
     * Otherwise TimeOut is posted.
     */
    fun startLoadingAnimationTimer() {
        pageLoadingFinished.postValue(false) //trigger loading
        viewModelScope.launch {
            delay(LOADING_TIMEOUT_MILLIS)
            if (pageLoadingFinished.value == false) {
                if (nativeLoginStarted) loadingTimeout = true
                else setStateTimeOut()
            }
        }
    }

    /**
     * cancelChildren stops every coroutine in viewModelScope, not only the previous timer, before
     * the flags are reset and a new timer starts.
     */
    private fun restartLoadingAnimationTimer() {
        viewModelScope.coroutineContext.cancelChildren()
        bootstrapSuccessReceived = false
        loadingTimeout = false
        startLoadingAnimationTimer()
    }

    /**
     * Prompts for fingerprint only when the page is not the federal portal, fingerprint and native
     * login are both enabled, and the New Jersey window has not expired. Setting
     * nativeLoginStarted first holds back page-finished and timeout events until the login ends.
     */
    private fun startBiometryNativeLogin() {
        if (isFederalPortalUrl() ||
            fingerprintManager.isFingerprintEnabled().not() ||
            environmentManager.state.isNativeLoginEnabled.not() ||
            biometryLoginExpiredNewJersey()
        ) {
            return
        }
        nativeLoginStarted = true
        loginFingerprint.value = true
    }

    /**
     * Fires at most once per session logout, because sessionLogoutFromWeb sets the flag and this
     * call consumes it. It also requires a page off the federal portal and no valid token.
     */
    fun showBiometryNativeLogin() {
        if (showFingerprintOnBoostrapEvent && isFederalPortalUrl().not() && isTokenValid().not()) {
            showFingerprintOnBoostrapEvent = false
            startBiometryNativeLogin()
        }
    }

    /**
     * An empty database means no stored login, so the is-logged-in script is injected. Otherwise
     * the stored geocheck state is applied.
     */
    fun checkIfLocationVerified() {
        if (loginDataDBService.isDbEmpty()) {
            injectIsLoggedIn()
        } else {
            injectLocationVerified()
        }
    }

    /**
     * A still-valid geocheck is reported as positive at once, IP monitoring starts, and the next
     * check is timed for the stored expiry. Without a valid geocheck, known errors are re-shown as
     * negative, and only an empty error list starts a new POST_INTERVAL_FOREGROUND check.
     */
    private fun injectLocationVerified() {
        if (loginDataDBService.isGeocheckValid()) {
            injectLocationVerifiedPositive()
            velveTecService?.startMyIpService(this)
            loadGeoLocation(timerDate = loginDataDBService.getGeoVerifiedToTimestamp().toDate())
        } else {
            if (!(loadGeoLocationErrors.value.isNullOrEmpty())) {
                injectLocationVerifiedNegative()
            } else {
                loadGeoLocation(VelveTecReason.POST_INTERVAL_FOREGROUND)
            }
        }
    }

    /**
     * Marks the animation as paused only while loading is still running. The pending timer is not
     * cancelled.
     */
    fun stopLoadingAnimation() {
        if (pageLoadingFinished.value == false) {
            loadingAnimationPaused = true
        }
    }

    /**
     * Starts one fresh timer per pause; a call without a prior pause does nothing.
     */
    fun restartLoadingAnimation() {
        if (loadingAnimationPaused) {
            loadingAnimationPaused = false
            startLoadingAnimationTimer()
        }
    }

    private fun injectKochavaGuid() {
        val kochavaGuid = kochavaManager.getKochavaGuid()
        injectJsCode.value =
            applicationContext.getString(R.string.kochava_guid_inject_js, kochavaGuid)
    }

    /**
     * Runs in viewModelScope, whose main dispatcher allows value to be set directly here.
     */
    private fun injectKochavaId() {
        viewModelScope.launch {
            val kochavaId = kochavaManager.getKochavaDeviceId()
            injectJsCode.value =
                applicationContext.getString(R.string.kochava_id_inject_js, kochavaId)
        }
    }

    fun injectEnterForeground() {
        // Skip the first resume
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        injectJsFileName.value = ENTER_FOREGROUND
    }

    fun injectEnterBackground() {
        injectJsFileName.value = ENTER_BACKGROUND
    }

    /**
     * During native login, the credentials go to federal login with an SSO token from cookies, or
     * from saved preferences when the cookie has none. Otherwise they are injected into the page.
     */
    fun finishBiometryLogin(credentials: Credentials) {
        if (nativeLoginStarted) {
            //retrieve SSO Token from cookies or sharedPreferences if previously saved
            val ssoToken = retrieveSsoTokenFromCookies().ifBlank {
                sharedPreferencesManager.ssoToken
            }
            loginFederal(credentials.email, credentials.password, ssoToken)
        } else {
            injectBiometryCredentials(credentials)
        }
    }

    /**
     * Reads the cookie string for the portal's sso.html. Example: a=1; sso-token=abc; b=2 yields
     * abc. Returns an empty string when there is no cookie or no sso-token.
     */
    private fun retrieveSsoTokenFromCookies(): String {
        val cookieManager = CookieManager.getInstance()
        val url = "${environmentManager.portalUrl}sso.html"
        val cookies = cookieManager.getCookie(url)

        if (cookies != null && cookies.contains("sso-token")) {
            return cookies.substringAfter("sso-token=").substringBefore(";")
        }

        return ""
    }


    private fun injectBiometryCredentials(credentials: Credentials) {
        injectJsCode.value = applicationContext.getString(
            R.string.attempt_biometric_login_inject_js,
            credentials.email.formatForJs(),
            credentials.password.formatForJs()
        )
    }

    /**
     * Booleans are injected as the strings true or false, here and in the two biometry methods
     * below.
     */
    fun injectBiometryLoginEnableFlag() {
        val isFingerprintEnabled = fingerprintManager.isFingerprintEnabled()
        injectJsCode.value = applicationContext.getString(
            R.string.biometry_enabled_inject_js,
            isFingerprintEnabled.toString()
        )
    }

    /**
     * Availability requires both device support and the user's manual opt-in.
     */
    fun injectBiometryAvailability() {
        val isFingerprintEnabled = fingerprintManager.isFingerprintAvailable(applicationContext) &&
                sharedPreferencesManager.biometryManualEnabled

        injectJsCode.value = applicationContext.getString(
            R.string.biometry_available_inject_js,
            isFingerprintEnabled.toString()
        )
    }

    /**
     * The second flag combines the failed-attempts check with the manual opt-in.
     */
    private fun injectBiometryDeviceStatus() {
        val isFingerprintAvailable = fingerprintManager.isFingerprintAvailable(applicationContext)
        val isFingerprintDeniedLessThanMaximumAllowedAttempts =
            fingerprintManager.isFingerprintDeniedLessThanMaximumAllowedAttempts() &&
                    sharedPreferencesManager.biometryManualEnabled

        injectJsCode.value = applicationContext.getString(
            R.string.biometry_device_status_inject_js,
            isFingerprintAvailable.toString(),
            isFingerprintDeniedLessThanMaximumAllowedAttempts.toString()
        )
    }

    /**
     * Applies the events held back during native login: a buffered page-finished is posted and a
     * buffered timeout becomes TimeOut, and both flags are cleared. The page is then redirected to
     * login with reason userCancelled in every case.
     */
    fun biometryCancelled() {
        if (nativeLoginStarted) {
            if (bootstrapSuccessReceived) {
                bootstrapSuccessReceived = false
                pageLoadingFinished.postValue(true)
            }
            if (loadingTimeout) {
                loadingTimeout = false
                setStateTimeOut()
            }
            nativeLoginStarted = false
        }
        injectRedirectToLoginPage("userCancelled")
    }

    fun injectRedirectToLoginPage(reason: String) {
        injectJsCode.value =
            applicationContext.getString(R.string.redirect_to_login_page_inject_js, reason)
    }

    fun injectKeepSessionActive() {
        injectJsCode.value = applicationContext.getString(R.string.keep_session_active_inject_js)
    }

    /**
     * NOT_SET injects nothing; any other value sends its label.
     */
    fun injectOverrideMaintenance() {
        val overrideMaintenance = sharedPreferencesManager.overrideMaintenance
        if (overrideMaintenance != OverrideMaintenance.NOT_SET) {
            injectJsCode.value = applicationContext.getString(
                R.string.override_maintenance_inject_js,
                overrideMaintenance.label
            )
        }
    }

    fun openExternalLink(externalLink: String) {
        shortcut.value = externalLink
    }

    private fun dismissNegativeGeocheckDialog() {
        dismissNegativeGeocheck.postValue(true)
    }

    private fun dismissSessionExpiringDialog() {
        dismissSessionExpiring.postValue(true)
    }

    private fun dismissDepositDialog() {
        dismissDeposit.postValue(true)
    }

    /**
     * Acknowledges the new IP to the service and publishes it, with empty text for null. It then
     * re-runs the check with IP_CHANGE using the data the service already holds.
     */
    override fun onMyIpSuccess(ip: String?) {
        velveTecService?.ackMyIpSuccess()
        externalIp.postValue(ip ?: "")
        Timber.d("IP_CHANGED new ip: $ip")
        reloadGeoLocation(VelveTecReason.IP_CHANGE)
    }

    /**
     * Code 700 is ignored. Codes 701 and 702 end location approval: the page and database get a
     * negative result, one ip_change_error is posted, and the running geolocation is cancelled.
     * Any other code stops IP monitoring and re-runs the check with IP_CHANGE_ERROR.
     */
    override fun onMyIpFailure(errorCode: Int, message: String?, duration: Long) {
        when (errorCode) {
            700 -> {}
            701, 702 -> {
                val errorDesc = applicationContext.getString(R.string.error_desc_ip_change)
                val geoError = GeoError(
                    errorCode,
                    HandleType.LIMITED_ACCESS__LOG_OUT,
                    "ip_change_error",
                    errorDesc
                )
                injectLocationVerifiedNegative()
                loginDataDBService.setNegativeGeoVerified()
                analyticsManager.geocheckError(geoError)
                loadGeoLocationErrors.postValue(arrayListOf(geoError))
                velveTecService?.cancelCurrentGeolocation()
            }
            else -> {
                velveTecService?.stopMyIpService()
                reloadGeoLocation(VelveTecReason.IP_CHANGE_ERROR)
            }
        }
    }

    private fun startMyIpService() {
        velveTecService?.startMyIpService(this)
    }

    private fun injectEventListeners() {
        injectJsFileName.postValue(EVENT_LISTENERS)
    }

    /**
     * One combined config script is injected when the current URL is the casino and
     * injectMobileConfig is on, or when it is the portal and injectMobileConfigPortal is on.
     * Otherwise each value gets its own script, including any pending federal JWT.
     */
    fun injectConfig() {
        if (isCasinoUrl() && remoteConfigManager.injectMobileConfig ||
            isPortalUrl() && remoteConfigManager.injectMobileConfigPortal
        ) {

            val osName = applicationContext.getString(R.string.os_name)
            val osVersion = Build.VERSION.SDK_INT.toString()
            val guid = kochavaManager.getKochavaGuid()
            val fingerprint =
                fingerprintManager.isFingerprintAvailable(applicationContext).toString()

            injectJsCode.postValue(
                applicationContext.getString(
                    R.string.native_config_inject_js,
                    osName.formatForJs(),
                    osVersion.formatForJs(),
                    "2.1",
                    "205",
                    guid,
                    fingerprint
                )
            )
        } else {
            injectJwtFederal()
            injectOsAndAppVersion()
            injectBiometryAvailability()
            injectBiometryLoginEnableFlag()
            injectBiometryDeviceStatus()
            injectKochavaGuid()
        }
    }

    /**
     * The three URL checks test whether the URL stored by setWebViewUrl contains the environment's
     * URL. With no URL stored yet, they return false.
     */
    private fun isPortalUrl(): Boolean = webViewUrl.value
        ?.contains(environmentManager.portalUrl) ?: false

    private fun isFederalPortalUrl(): Boolean = webViewUrl.value
        ?.contains(environmentManager.federalPortal) ?: false

    private fun isCasinoUrl() = webViewUrl.value
        ?.contains(environmentManager.baseUrl) ?: false

    /**
     * Binds with BIND_AUTO_CREATE. On disconnect it clears the service field and calls bind again.
     * The two connection classes below follow the same pattern for their services.
     */
    private inner class GeoLicenseServiceInterface : ServiceConnection {

        fun bind() {

            Intent(applicationContext, GeoLicenseService::class.java).also { intent ->
                applicationContext.bindService(intent, this, Context.BIND_AUTO_CREATE)
            }
        }

        fun unBind() {
            applicationContext.unbindService(this)
        }

        override fun onServiceConnected(
            name: ComponentName, service: IBinder
        ) {
            // The cast requires the IBinder to be the service's LocalBinder.
            val binder = service as GeoLicenseService.LocalBinder
            geoLicenseService = binder.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            geoLicenseService = null
            bind()
        }

    }

    private inner class VelveTecServiceInterface : ServiceConnection {

        fun bind() {

            Intent(applicationContext, VelveTecService::class.java).also { intent ->
                applicationContext.bindService(intent, this, Context.BIND_AUTO_CREATE)
            }
        }

        fun unBind() {
            applicationContext.unbindService(this)
        }

        override fun onServiceConnected(
            name: ComponentName, service: IBinder
        ) {
            val binder = service as VelveTecService.LocalBinder
            velveTecService = binder.getService()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            velveTecService = null
            bind()
        }

    }

    private inner class GeoLocationVerifyServiceInterface : ServiceConnection {

        fun bind() {

            Intent(
                applicationContext,
                GeoLocationVerifyService::class.java
            ).also { intent ->
                applicationContext.bindService(intent, this, Context.BIND_AUTO_CREATE)
            }
        }

        fun unBind() {
            applicationContext.unbindService(this)
        }

        override fun onServiceConnected(
            name: ComponentName, service: IBinder
        ) {
            val binder = service as GeoLocationVerifyService.LocalBinder
            geoLocationVerifyService = binder.service
        }

        override fun onServiceDisconnected(name: ComponentName) {
            geoLocationVerifyService = null
            bind()
        }

    }

    /**
     * Formats lastLogin in 12-hour time with an AM/PM marker for later display, then continues to
     * OpenID login with the returned JWT. A 401 answer clears the saved fingerprint and re-injects
     * the enable flag. Every failure ends in nativeBiometryLoginFailed.
     */
    private fun loginFederal(login: String, password: String, ssoToken: String) {
        viewModelScope.launch {
            federalPamService.postFederalLogin(login, password, ssoToken)
                .onSuccess { federalLogin ->
                    val formatter = SimpleDateFormat("MM/dd/yyyy, hh:mm:ss a", Locale.getDefault())
                    federalLogin.lastLogin.toDate()?.let {
                        lastLoginFederal = formatter.format(it)
                    }
                    loginOpenId(federalLogin.jwt)
                }
                .onFailure {
                    (it as? HttpException)?.run {
                        if (code() == 401) {
                            fingerprintManager.clearFingerprint()
                            injectBiometryLoginEnableFlag()
                        }
                    }
                    nativeBiometryLoginFailed()
                }
        }
    }

    /**
     * The redirect URI is baseUrl with theme=casino. A reply URL containing access_denied goes to
     * openIdLoginFailed. Otherwise everything after the first code= is passed to stateLogin.
     */
    private fun loginOpenId(jwt: String) {
        val redirectUri = "${environmentManager.baseUrl}?theme=casino"
        viewModelScope.launch {
            federalPamService.postOpenIdLogin(jwt, redirectUri)
                .onSuccess {
                    if (!it.url.contains("access_denied")) {
                        val code = it.url.substringAfter("code=")
                        stateLogin(code)
                    } else {
                        openIdLoginFailed(jwt, it.url)
                    }
                }
                .onFailure { nativeBiometryLoginFailed() }
        }
    }

    /**
     * Blank input fails the login. A URL containing mfa-required or kyc reloads the WebView at the
     * federal portal's en/login or en/kyc path with client_id and redirect_uri, keeps the JWT for
     * injectJwtFederal, and ends native login as failed without showing the failure info.
     * mfa-required is checked first. Any other denial fails normally.
     */
    private fun openIdLoginFailed(jwt: String, url: String) {
        if (jwt.isBlank() || url.isBlank()) {
            nativeBiometryLoginFailed()
            return
        }

        var url2reach: String? = null

        if (url.contains("mfa-required")) {
            url2reach = "en/login"
        } else if (url.contains("kyc")) {
            url2reach = "en/kyc"
        }

        if (url2reach == null) {
            nativeBiometryLoginFailed()
            return
        }

        reloadWebview.value = Uri.parse(environmentManager.federalPortal).buildUpon()
            .appendEncodedPath(url2reach)
            .appendQueryParameter("client_id", environmentManager.state.clientId)
            .appendQueryParameter("redirect_uri", environmentManager.baseUrl)
            .build()
            .toString()
        jwtFederal = jwt
        nativeLoginStarted = false
        nativeLoginFailed = true
        // Restarts the loading timeout while the page is still loading, so the redirected page
        // gets a full timeout period.
        if (pageLoadingFinished.value == false) {
            restartLoadingAnimationTimer()
        }
    }

    /**
     * Exchanges the OpenID code for a state login; the returned JWT is handled by
     * handleStateLoginResponse.
     */
    private fun stateLogin(code: String) {
        viewModelScope.launch {
            communicationPamService.postStateLogin(code)
                .onSuccess { handleStateLoginResponse(it) }
                .onFailure { nativeBiometryLoginFailed() }
        }
    }

    /**
     * Creates a one-time token from the JWT and reloads a URL with an ott parameter: baseUrl when
     * the current page is the federal portal, otherwise the current URL. If the page is still
     * loading, the timeout restarts; otherwise the last login is shown now. The JWT's sub claim
     * and the token are then stored as a web login.
     */
    private fun handleStateLoginResponse(response: StateLoginResponse) {
        Timber.d("jwt received")
        viewModelScope.launch {
            communicationPamService.createOtt(response.jwt)
                .onSuccess {
                    val referenceUrl =
                        if (isFederalPortalUrl()) environmentManager.baseUrl else
                            webViewUrl.value ?: environmentManager.baseUrl
                    val urlWithOtt = Uri.parse(referenceUrl).buildUpon()
                        .appendQueryParameter("ott", it.token)
                        .build()
                        .toString()
                    if (pageLoadingFinished.value == false) {
                        restartLoadingAnimationTimer()
                    } else {
                        displayLastLoginInfo()
                    }
                    reloadWebview.value = urlWithOtt
                    loginCredentialsFromWeb(getIdFromJwt(response.jwt), response.jwt)
                    if (lastLoginFederal.isNotBlank())
                        lastLogin.value = lastLoginFederal
                    nativeLoginStarted = false
                }
                .onFailure { nativeBiometryLoginFailed() }
        }
    }

    /**
     * Posts the formatted federal last login once and empties it, so later calls do nothing until
     * the next federal login.
     */
    private fun displayLastLoginInfo() {
        if (lastLoginFederal.isNotBlank()) {
            lastLogin.postValue(lastLoginFederal)
            lastLoginFederal = ""
        }
    }

    /**
     * Returns the sub claim, or UNKNOWN_SID when the claim is missing or the token cannot be
     * decoded.
     */
    private fun getIdFromJwt(token: String): String =
        try {
            JWT(token).claims["sub"]?.asString() ?: UNKNOWN_SID
        } catch (e: DecodeException) {
            UNKNOWN_SID
        }

    /**
     * Sets the jwt cookie on baseUrl for all paths; logoutPam calls this with an empty value.
     */
    private fun setJwtCookie(jwt: String) {
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setCookie(
            environmentManager.baseUrl, "jwt=$jwt; path=/"
        )
    }

    /**
     * Releases held-back page-finished and timeout events, shows the failure info, and sets
     * nativeLoginFailed so the next attemptBiometryLogin is skipped.
     */
    private fun nativeBiometryLoginFailed() {
        if (bootstrapSuccessReceived) {
            pageLoadingFinished.postValue(true)
        }
        if (loadingTimeout) {
            setStateTimeOut()
        }
        displayNativeLoginFailedInfo.value = true
        nativeLoginStarted = false
        nativeLoginFailed = true
    }

    /**
     * True when the logged-in ID equals the saved biometric owner ID.
     */
    private fun isCurrentUserBiometryOwner() =
        loginDataDBService.getCurrentLoginId() == sharedPreferencesManager.biometricOwnerId

    /**
     * currentVersion is fixed at 205. Example: a stored 204 returns true and stores 205, so later
     * calls return false until the fixed value exceeds the stored one.
     */
    fun isAppUpdated(): Boolean {
        val currentVersion = 205
        val lastVersion = sharedPreferencesManager.appVersionUpdate
        return if (currentVersion > lastVersion) {
            sharedPreferencesManager.appVersionUpdate = currentVersion
            return true
        } else false
    }

    /**
     * True only for New Jersey with a recorded login older than FINGERPRINT_VALID_NJ_HOURS.
     * Example: a last login at 1,000 ms expires once now exceeds 1,000 + 86,400,000 ms. A stored
     * -1 means no login is recorded and never expires.
     */
    private fun biometryLoginExpiredNewJersey() =
        environmentManager.isSelectedStateNewJersey &&
                sharedPreferencesManager.lastLoginTimestamp != -1L &&
                Calendar.getInstance().timeInMillis >
                sharedPreferencesManager.lastLoginTimestamp + TimeUnit.HOURS.toMillis(
            FINGERPRINT_VALID_NJ_HOURS
        )

    /**
     * Clears isFreshStart, so a later verifyUserLoggedIn does not force the start-up logout. It
     * stores the login, posts a LOGIN geocheck request, and makes the first user who logs in with
     * fingerprint enabled and no owner the biometric owner.
     */
    fun loginCredentialsFromWeb(id: String, token: String) {
        isFreshStart = false
        analyticsManager.loginEvent()
        loginDataDBService.insertCurrentData(LoginData(id, token))
        checkWhatsNew()
        startGeocheckProcess(VelveTecReason.LOGIN)
        // Runs before lastLoginTimestamp is updated below, so the New Jersey check measures from
        // the previous login rather than this one.
        if (isCurrentUserBiometryOwner() && biometryLoginExpiredNewJersey()) {
            fingerprintConfirm.postValue(true)
        }
        if (isCurrentUserBiometryOwner()) {
            sharedPreferencesManager.lastLoginTimestamp =
                Calendar.getInstance().timeInMillis
        }
        if (fingerprintManager.isFingerprintEnabled() &&
            sharedPreferencesManager.biometricOwnerId.isEmpty()
        ) {
            sharedPreferencesManager.biometricOwnerId = loginDataDBService.getCurrentLoginId()
        }
        sharedPreferencesManager.lastLoginTimestamp = Calendar.getInstance().timeInMillis
        zenvotoManager.zenvotoSetContact(id)
        appsFlyerManager.sendEventLogin(id)
    }

    /**
     * Stores the new token and starts a geocheck only when the previous token was not allowed,
     * meaning this update re-enables a deactivated session.
     */
    fun updateJwtCredentialsFromWeb(token: String) {
        val previousValue = loginDataDBService.isCurrentTokenAllowed()
        loginDataDBService.updateCurrentToken(token)
        if (!previousValue) {
            startGeocheckProcess(VelveTecReason.INTERVAL)
        }
    }

    /**
     * Clears the one-shot fingerprint flag, so showBiometryNativeLogin stays quiet after a user
     * logout; sessionLogoutFromWeb sets the flag instead.
     */
    fun logoutFromWeb() {
        analyticsManager.logoutEvent()
        dismissSessionExpiringDialog()
        deactivateTokenDb()
        stopServices()
        showFingerprintOnBoostrapEvent = false
    }

    /**
     * Same local cleanup as logoutFromWeb, without analytics, dialog dismissal or the fingerprint
     * flag.
     */
    fun logoutNoClearBiometry() {
        deactivateTokenDb()
        stopServices()
    }

    /**
     * Closes the geocheck, session and deposit dialogs, clears login data and stops services, then
     * arms showBiometryNativeLogin for its next call.
     */
    fun sessionLogoutFromWeb() {
        dismissNegativeGeocheckDialog()
        dismissSessionExpiringDialog()
        dismissDepositDialog()
        deactivateTokenDb()
        stopServices()
        showFingerprintOnBoostrapEvent = true
    }

    /**
     * While native login runs, the event is only recorded, to be posted when that login is
     * cancelled or fails. Otherwise loading ends and any pending last-login info is shown.
     */
    fun pageLoadingFinished() {
        if (nativeLoginStarted) {
            bootstrapSuccessReceived = true
        } else {
            pageLoadingFinished.postValue(true)
            displayLastLoginInfo()
        }
    }

    /**
     * A false payload injects the event listeners script; true does nothing.
     */
    fun isInjected(payload: Boolean) {
        if (!payload) {
            injectEventListeners()
        }
    }

    fun gameSessionSuccess() {
        gameSessionSuccess.postValue(true)
    }

    fun screenOrientationLandscape(payload: Boolean) {
        screenOrientationLandscape.postValue(payload)
    }

    fun registrationInitiated() {
        injectKochavaId()
    }

    /**
     * Missing params become empty strings, including cancelDepositUrl. Only paymentType ACH with
     * the subtype and provider pair checked here opens the URL in the browser; every other payment
     * goes to the deposit dialog.
     */
    fun showDepositDialogFragment(url: String, params: HashMap<String, String>) {
        cancelDepositUrl = params["cancelDepositUrl"] ?: ""
        val paymentType = params["paymentType"] ?: ""
        val paymentSubType = params["paymentSubType"] ?: ""
        val paymentProvider = params["paymentProvider"] ?: ""
        if (paymentType == "ACH" && paymentSubType == "PAYNEARME" && paymentProvider == "PAYNEARME") {
            openUrlInBrowser.postValue(url)
        } else {
            depositDialogParams.postValue(DepositDialogParams(url, params))
        }
    }

    fun showBiometryLoginEnablePrompt(login: String, password: String) {
        enableFingerprint.postValue(Credentials(login, password))
    }

    /**
     * Skips exactly one prompt after a failed native login and clears the flag. Otherwise it
     * prompts unless the New Jersey window has expired.
     */
    fun attemptBiometryLogin() {
        if (nativeLoginFailed) {
            nativeLoginFailed = false
            return
        }
        if (!biometryLoginExpiredNewJersey()) {
            loginFingerprint.postValue(true)
        }
    }

    /**
     * Only the biometric owner's fingerprint is cleared; analytics records the request either way.
     */
    fun disableBiometry() {
        analyticsManager.biometricDisabledByUser()
        if (isCurrentUserBiometryOwner()) {
            fingerprintManager.clearFingerprint()
        }
    }

    /**
     * Clears the fingerprint whoever the owner is.
     */
    fun biometryCredentialsError() {
        analyticsManager.biometricCredentialsError()
        fingerprintManager.clearFingerprint()
    }

    fun keepSessionActive(sessionEndTime: Long) {
        keepSessionActivePopup.postValue(sessionEndTime)
    }

    fun cardScan() {
        Timber.d("on card scan start")
        cardScan.postValue(true)
    }

    fun navigate(url: String) {
        openUrlInBrowser.postValue(url)
    }

    fun smsVerification() {
        smsVerification.postValue(true)
    }

    fun ssoTokenReceived(ssoToken: String) {
        sharedPreferencesManager.ssoToken = ssoToken
    }

    /**
     * Only the owner, or anyone while no owner is set, may change the opt-in. The saved
     * fingerprint is cleared on every allowed change.
     */
    fun biometryManualEnabled(status: Boolean) {
        if (isCurrentUserBiometryOwner() ||
            sharedPreferencesManager.biometricOwnerId.isEmpty()
        ) {
            fingerprintManager.clearFingerprint()
            sharedPreferencesManager.biometryManualEnabled = status
        }
    }

    companion object {
        /**
         * Script file names sent through injectJsFileName.
         */
        private const val EVENT_LISTENERS = "event_listeners_inject.js"
        private const val ENTER_BACKGROUND = "enter_background.js"
        private const val ENTER_FOREGROUND = "enter_foreground.js"
        private const val LOGOUT_INJECT = "logout_inject.js"
        private const val IS_LOGGED_IN_INJECT = "is_logged_in_inject.js"
        private const val LOCATION_VERIFIED_POSITIVE_INJECT = "location_verified_positive_inject.js"

        /**
         * 30,000 ms, that is 30 seconds, before startLoadingAnimationTimer acts.
         */
        const val LOADING_TIMEOUT_MILLIS = 30000L //when this timer exceeds we show error screen
        /**
         * Retries left after the first user retry of an error sets the counter.
         */
        const val MAX_ERROR_REPEAT_COUNTER = 2
        /**
         * 24 hours, or 86,400,000 ms, in biometryLoginExpiredNewJersey.
         */
        const val FINGERPRINT_VALID_NJ_HOURS = 24L
        const val SESSION_TIMEOUT = 5000
        /**
         * Fallback returned for a missing sid or sub claim.
         */
        private const val UNKNOWN_SID = "unknown"
    }

    /**
     * Every event goes to sendEventFe. The names KYC and FTD, compared after uppercasing so that
     * kyc also matches, are also sent to analytics, and FTD passes two empty strings.
     */
    fun trackAppsFlyerFeEvent(appsFlyerFeEvent: AppsFlyerFeEvent) {
        appsFlyerManager.sendEventFe(appsFlyerFeEvent)
        when (appsFlyerFeEvent.event.uppercase()) {
            "KYC" -> analyticsManager.kycEvent()
            "FTD" -> analyticsManager.ftdEvent("", "")
        }
    }
}
