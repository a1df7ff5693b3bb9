/*
 * Hosts the app's web content in a WebViewFragment and connects it to native features: network
 * tracking, SMS one-time-code consent, camera card scanning, file choosing, biometric login,
 * geolocation error dialogs, session and deposit dialogs, and deep links. onCreate reads launch
 * extras, prepares the view model and the fragment, then registers LiveData observers. After that,
 * most behaviour is driven by MainViewModel emissions, whose observers load URLs into the web view
 * or show dialogs found by fixed tags. Callback interfaces from the fingerprint manager and the
 * dialogs send user actions back into the view model. The SMS receiver and the network callback
 * are registered in onResume and removed in onPause, so those two methods must stay paired.
 */
package com.meldabex.goldrushcasino.view.activity.main

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import cards.pay.paycardsrecognizer.sdk.Card
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.snackbar.Snackbar
import com.meldabex.goldrush.cardscan.view.CardScanActivity
import com.meldabex.goldrush.core.utils.copyToClipboard
import com.meldabex.goldrush.core.utils.setIcon
import com.meldabex.goldrush.core.utils.setTextSize
import com.meldabex.goldrush.core.utils.shortToast
import com.meldabex.goldrush.core.utils.showLongMessage
import com.meldabex.goldrush.deposit.view.dialog.DepositDialogFragment
import com.meldabex.goldrush.deposit.view.dialog.DepositDialogFragmentListener
import com.meldabex.goldrush.externalurl.view.dialog.ExternalUrlDialogFragment
import com.meldabex.goldrush.externalurl.view.dialog.ExternalUrlDialogFragmentListener
import com.meldabex.goldrush.fingerprint.manager.Credentials
import com.meldabex.goldrush.fingerprint.manager.FingerprintCallbackListener
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintConfirmDialogFragment
import com.meldabex.goldrush.geocheck.service.VelveTecReason
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.HandleType
import com.meldabex.goldrush.geocheck.service.isErrorCodeOnGetLicenseExpiredErrorList
import com.meldabex.goldrush.info.dialog.ErrorDialogInterface
import com.meldabex.goldrush.info.dialog.NegativeGeocheckDialogFragment
import com.meldabex.goldrush.info.dialog.SessionExpiringDialogFragment
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment
import com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragmentInterface
import com.meldabex.goldrush.resources.databinding.ActivityMainBinding
import com.meldabex.goldrush.upgrade.dialog.UpgradeSuccessfulDialogFragment
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManager
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogInterface
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService
import com.meldabex.goldrushcasino.manager.DeeplinkManager
import com.meldabex.goldrushcasino.manager.DeeplinkType
import com.meldabex.goldrushcasino.manager.GooglePlayRatingManager
import com.meldabex.goldrushcasino.manager.ShortcutsManager
import com.meldabex.goldrushcasino.utils.isDev
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceActivity
import com.meldabex.goldrushcasino.view.activity.selectState.SelectStateActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

/**
 * Besides hosting the screen, the activity is the listener for the debug settings, What's New,
 * fingerprint, error, deposit and external URL dialogs, so their callbacks below all run on this
 * single instance.
 */
@AndroidEntryPoint
class MainActivity: Hilt_MainActivity(), SettingsDebugDialogFragmentInterface, WhatsNewDialogInterface,
    FingerprintCallbackListener, ErrorDialogInterface, DepositDialogFragmentListener, ExternalUrlDialogFragmentListener {

    /**
     * Activity-scoped view model from the viewModels delegate; it survives configuration changes,
     * so its LiveData values are delivered again to the observers added in setObservables.
     */
    val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var googlePlayRatingManager: GooglePlayRatingManager

    @Inject
    lateinit var fingerprintManager: FingerprintManager

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    @Inject
    lateinit var whatsNewManager: WhatsNewManager

    @Inject
    lateinit var loginDataDBService: LoginDataDBService

    @Inject
    lateinit var shortcutsManager: ShortcutsManager

    /**
     * Path from a shortcut extra or an accepted DEFAULT deep link. vmInit passes it to
     * environmentManager.getWebviewUrl to choose the first page, and blank means no override.
     */
    private var externalLink = ""

    /**
     * Read from the launch extra "extra_override_maintenance"; when true, an openMaintenance
     * emission calls overrideMaintenance() instead of opening MaintenanceActivity.
     */
    private var overrideMaintenance = false
    /**
     * Set when the enable-fingerprint dialog is shown and cleared in biometryPromptFinished.
     */
    private var biometryPromptActive = false
    /**
     * Created in setWebViewFragment during uiInit. Observers and lifecycle methods reach its
     * binding.web directly, so it must exist before setObservables and onDestroy run.
     */
    private lateinit var webViewFragment: WebViewFragment

    private lateinit var connectivityManager: ConnectivityManager
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    /**
     * Guards startServices so the geo services start on the first Online state only, not on every
     * reconnect.
     */
    private var servicesStarted = false
    /**
     * Limits the notification permission request to once per activity instance, although onResume
     * runs many times.
     */
    private var notificationPermissionAsked = false

    lateinit var binding: ActivityMainBinding

    /**
     * The call order matters. getExtras fills externalLink before vmInit builds the start URL, and
     * the binding must exist before uiInit. uiInit creates webViewFragment before setObservables
     * registers observers that use it. connectivityManagerInit sets the first Online or Offline
     * state before observers attach, so the connectionState observer receives it right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getExtras()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        vmInit()
        connectivityManagerInit()
        uiInit()
        setObservables()

        setUpShortcuts()
        // Rebuilds shortcuts whenever a remote config fetch completes; onDestroy resets the
        // listener so the manager no longer holds this activity.
        remoteConfigManager.setOnFetchCompletedListener(::setUpShortcuts)

        activateFullScreen()
    }

    /**
     * Work that must repeat on every return to the foreground: refresh the global config,
     * re-register the network callback and SMS receiver, and tell the view model about biometry
     * availability and the foreground state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkGlobalConfig()
        registerNetworkCallback()

        // A stored value of 205 shows the upgrade dialog; displayUpgradeSuccessfulDialogFragment
        // resets it to -1, so the dialog appears only once.
        if (sharedPreferencesManager.appVersionUpdated == 205) {
            displayUpgradeSuccessfulDialogFragment()
        }

        viewModel.restartLoadingAnimation()
        viewModel.injectBiometryAvailability()
        viewModel.injectEnterForeground()

        // Registered with SmsRetriever.SEND_PERMISSION, so only senders holding that permission
        // can deliver the broadcast. onPause unregisters it, and unregistering a receiver that is
        // not registered throws.
        registerReceiver(smsVerificationReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !notificationPermissionAsked) {
            notificationPermissionAsked = true
            askForNotificationPermission()
        }

        viewModel.verifyUserLoggedIn()

        // In dev builds the environment selection screen is skipped while this activity is alive;
        // onDestroy sets the flag back to false.
        if (isDev()) {
            sharedPreferencesManager.skipSelectEnv = true
        }
    }

    /**
     * Each removal here matches a registration in onResume. ConnectivityManager throws if the same
     * callback is registered twice or unregistered when not registered, so these calls must stay
     * balanced with onResume.
     */
    override fun onPause() {
        unregisterReceiver(smsVerificationReceiver)
        connectivityManager.unregisterNetworkCallback(networkCallback)
        viewModel.stopLoadingAnimation()
        closeWhatsNewFragment()
        viewModel.injectEnterBackground()
        super.onPause()
    }

    override fun onDestroy() {
        remoteConfigManager.resetOnFetchCompletedListener()
        // stopServices runs even if servicesStarted never became true.
        stopServices()
        // The JavaScript bridge is removed before the WebView is destroyed, because destroy
        // releases the view and it must not be used afterwards.
        webViewFragment.binding.web.removeJavascriptInterface(JAVASCRIPT_OBJ)
        webViewFragment.binding.web.destroy()
        sharedPreferencesManager.notNowUpdateClicked = false
        super.onDestroy()

        if (isDev()) {
            sharedPreferencesManager.skipSelectEnv = false
        }
    }

    /**
     * Layout-dependent dialogs are dismissed and shown again so they are rebuilt for the new
     * configuration. The geocheck dialog is rebuilt from the current loadGeoLocationErrors value
     * and is skipped when that value is null.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        // SettingsDebugDialogFragment refresh
        getSettingsDebugDialogFragment()?.let {
            it.dismiss()
            showSettingsDebugDialog()
        }

        // NegativeGeocheckDialogFragment
        getNegativeDialogFragment()?.let {
            it.dismiss()

            viewModel.loadGeoLocationErrors.value?.let { errorData ->
                showNegativeGeocheckDialog(errorData)
            }
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Reads the shortcut link and the maintenance override flag from the launch intent; a missing
     * bundle gives "" and false.
     */
    private fun getExtras() {
        val bundle = intent.extras
        val link = bundle?.getString(EXTRA_SHORTCUT) ?: ""
        overrideMaintenance = bundle?.getBoolean("extra_override_maintenance") ?: false

        // ifBlank turns a whitespace-only link such as "  " into "", so later isNotBlank checks
        // and getWebviewUrl see no override.
        externalLink = link.ifBlank { "" }

        // A shortcut link in a dev build forces the "staging" environment before vmInit builds
        // URLs.
        if (externalLink.isNotBlank() && isDev()) {
            environmentManager.setSelectedEnvironment("staging")
        }

        if (link.isNotBlank()) {
            analyticsManager.appOpenedFromShortcut(link)
        }
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity starts. When the user approves the consent screen, the returned SMS text
     * is searched for the first run of six digits. For example, "Code 123456 expires" and
     * "1234567" both yield "123456". A message with no such run injects nothing.
     */
    private val startSmsRetrieverForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            message?.let {
                val pattern = Pattern.compile("\\d{6}")
                val matcher = pattern.matcher(it)
                if (matcher.find()) {
                    val code = matcher.group() ?: ""
                    viewModel.injectSmsCode(code)
                }
            }
        }
    }

    /**
     * Reacts only to SMS_RETRIEVED_ACTION. On SUCCESS it reads the consent intent, using the typed
     * getParcelable on API 33 and later and the untyped one before. It then launches that intent
     * through startSmsRetrieverForResult so the user can allow the message to be read. TIMEOUT and
     * any other status are ignored.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                val statusCode = status?.statusCode

                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                        } else {
                            extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                        }

                        // If no activity can handle the consent intent, the exception is swallowed
                        // and the code is simply not filled in.
                        try {
                            startSmsRetrieverForResult.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            // pass
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {}
                }
            }
        }
    }

    /**
     * The grant result is not used; the launcher only lets the system prompt the user.
     */
    private val postNotificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

    @RequiresApi(33)
    private fun askForNotificationPermission() {
        // Launches only when the permission is not yet granted, so an already granted permission
        // shows no prompt.
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            postNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // Hands the chosen files (or the camera capture path) back to the web view's file chooser callback
    val startFileChooserForResult = registerForActivityResult(StartActivityForResult()) { result ->
        var results = ArrayList<Uri>()
        // A cancelled chooser leaves results empty, and the callback still receives that empty
        // array at the end.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (webViewFragment.fileChooserCallback != null) {
                // No data URI and no clip data means the result came from the camera, so the
                // fragment's cameraPhotoPath is returned instead.
                if (data?.data == null && data?.clipData == null) {
                    webViewFragment.cameraPhotoPath?.let {
                        results = arrayListOf(Uri.parse(it))
                    }
                } else {
                    // A single pick comes through dataString. Multiple picks arrive as clip data,
                    // and each item's URI is collected in order.
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayListOf(Uri.parse(dataString))
                    } else {
                        data.clipData?.let { clipData ->
                            results = ArrayList()
                            for (i in 0 until clipData.itemCount) {
                                results.add(clipData.getItemAt(i).uri)
                            }
                        }
                    }
                }
            }
        }
        // The callback is invoked once per request and then cleared, so a later file input in the
        // page can open a new chooser.
        webViewFragment.fileChooserCallback?.onReceiveValue(results.toTypedArray())
        webViewFragment.fileChooserCallback = null
    }

    /**
     * First step of the card scan chain. The scanner returns a Card under "RESULT_PAYCARDS_CARD",
     * and its redacted number and expiry date go to CardScanActivity for confirmation. A missing
     * card or a non-OK result ends the chain silently.
     */
    private val startCardScanForResult = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val card: Card? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("RESULT_PAYCARDS_CARD", Card::class.java)
            } else {
                data?.getParcelableExtra("RESULT_PAYCARDS_CARD")
            }

            card?.let {
                val cardNumber = it.cardNumberRedacted
                val expDate = it.expirationDate
                val intent = Intent(this, CardScanActivity::class.java).apply {
                    putExtra("extra_card_number", cardNumber)
                    putExtra("extra_exp_date", expDate)
                }
                startCardScanResultForResult.launch(intent)
            }
        }
    }

    /**
     * Second step of the chain. RESULT_OK passes the confirmed number and date to the view model,
     * using "" for missing extras. RESULT_SCAN_AGAIN restarts the scanner through startCardScan,
     * and any other result does nothing.
     */
    private val startCardScanResultForResult = registerForActivityResult(StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val cardNumber = result.data?.getStringExtra("extra_card_number") ?: ""
                val expDate = result.data?.getStringExtra("extra_exp_date") ?: ""

                viewModel.injectCardData(cardNumber, expDate)
            }
            CardScanActivity.RESULT_SCAN_AGAIN -> {
                startCardScan()
            }
        }
    }

    private fun setUpShortcuts() {
        shortcutsManager.setUpShortcuts()
    }

    /**
     * Starts the three geo-related services. The only caller is the Online branch, guarded by
     * servicesStarted.
     */
    private fun startServices() {
        geoLicenseServiceStart()
        velveTecServiceStart()
        geoLocationVerifyServiceStart()
    }

    /**
     * Stops the same three services; called from onDestroy.
     */
    private fun stopServices() {
        geoLicenseServiceStop()
        velveTecServiceStop()
        geoLocationVerifyServiceStop()
    }

    /**
     * Handles a shortcut tapped while the activity already exists. Unlike getExtras, it also loads
     * the link at once through viewModel.openExternalLink. In dev builds it first switches to
     * "staging" and re-runs initData, so the URL is built for that environment.
     */
    override fun onNewIntent(intent: Intent?) {
        val link = intent?.extras?.getString(EXTRA_SHORTCUT) ?: ""
        externalLink = link.ifBlank { "" }

        if (externalLink.isNotBlank()) {
            if (isDev()) {
                environmentManager.setSelectedEnvironment("staging")
                viewModel.initData()
            }
            viewModel.openExternalLink(environmentManager.getWebviewUrl(externalLink))
        }

        if (link.isNotBlank()) {
            analyticsManager.appOpenedFromShortcut(link)
        }

        super.onNewIntent(intent)
    }

    /**
     * Logs the update with 205 and stores -1, so the onResume check does not show the dialog
     * again.
     */
    private fun displayUpgradeSuccessfulDialogFragment() {
        analyticsManager.appUpdated(205)
        sharedPreferencesManager.appVersionUpdated = -1
        UpgradeSuccessfulDialogFragment().show(supportFragmentManager, "upgrade_successful_dialog")
    }

    /**
     * The callback follows the system default network. onAvailable rechecks capabilities, because
     * an available network does not by itself mean internet access; onLost always sets Offline.
     * The last line sets the initial state before any callback fires.
     */
    private fun connectivityManagerInit() {
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { if (isOnline()) viewModel.setStateOnline() else viewModel.setStateOffline() }

            override fun onLost(network: Network) {
                viewModel.setStateOffline()
            }
        }

        if (isOnline()) viewModel.setStateOnline() else viewModel.setStateOffline()
    }

    /**
     * Online means the active network reports internet capability or uses a VPN transport. No
     * active network, or no capabilities, gives false.
     */
    private fun isOnline(): Boolean {
        val network = connectivityManager.activeNetwork

        network?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)

            return capabilities?.let { cap ->
                cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            } ?: false
        }

        return false
    }

    /**
     * Uses the default network, so the callback follows whichever network the system currently
     * prefers.
     */
    private fun registerNetworkCallback() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * Prepares view model data and service bindings, then handles any deep link pending at launch.
     * An EXTERNAL link opens in the external URL dialog. A DEFAULT link replaces externalLink only
     * if it passes the same-state, media host or federal portal test and is not a federal portal
     * login while a token is allowed. A rejected link keeps the shortcut value, if there is one.
     */
    private fun vmInit() {
        viewModel.initData()
        viewModel.bindServices()

        deeplinkManager.deepLinkRoute.value?.let { route ->
            if (route.link.isNotBlank()) {
                when (route.type) {
                    DeeplinkType.EXTERNAL -> this.openExternalUrl(route.link)
                    DeeplinkType.DEFAULT -> {
                        // Use the link only if it is the same state, supported region or federal-gateway,
                        // unless it is the federal-gateway login while the user is already logged in
                        if ((isSelectedStateCodeInLink(route.link) || route.link.contains("media.tipico")
                            || route.link.contains(environmentManager.federalPortal)) && !isLinkFederalPortalAndUserLoggedIn(route.link)) {

                            externalLink = route.link
                        }
                    }
                    else -> { }
                }
            }
            // Clearing the route means the deepLinkRoute observer added later in setObservables
            // receives null and does not handle the same link a second time.
            deeplinkManager.deepLinkRoute.value = null
        }

        // externalLink now holds the shortcut, the accepted deep link, or "".
        viewModel.setWebViewUrl(environmentManager.getWebviewUrl(externalLink))
    }

    // Check if link is Federal Portal and User is currently logged in
    private fun isLinkFederalPortalAndUserLoggedIn(link: String): Boolean {
        // True only when all three hold: the link contains federalPortal, the stored login token
        // is allowed, and "login" appears anywhere in the link.
        return (link.contains(environmentManager.federalPortal) && loginDataDBService.isCurrentTokenAllowed()
                && link.contains("login"))
    }

    /**
     * Matches the selected state's code against the host with a dash on either side. With state
     * code "ab", host "ab-site.host" or "site-ab.host" matches while "site.host" does not. A link
     * that has no host or fails to parse gives false.
     */
    private fun isSelectedStateCodeInLink(link: String): Boolean {
        val stateCode = environmentManager.state.code
        return try {
            val linkUri = URI(link)
            val host = linkUri.host ?: return false
            host.contains("$stateCode-") || host.contains("-$stateCode")
        } catch (e: URISyntaxException) {
            false
        }
    }

    /**
     * Returns "" when parsing fails or there is no host, so a contains check on the result is
     * false. For example, "not a link" contains spaces, throws, and gives "".
     */
    private fun linkHost(link: String): String {
        return try {
            URI(link).host ?: ""
        } catch (e: URISyntaxException) {
            ""
        }
    }

    private fun uiInit() {
        setWebViewFragment()
        binding.layoutOffline.offlineSettingsButton.setOnClickListener { goToSystemSettings() }
        // Retry resets the URL to the environment default and forces Online; the Online observer
        // branch then reloads the web view with that URL.
        binding.errorRefreshButton.setOnClickListener {
            viewModel.webViewUrl.value = environmentManager.getWebviewUrl()
            viewModel.connectionState.value = ConnectionState.Online
        }
        // The debug panel and its handlers exist only when debugManager reports a debug build.
        debugManager.whenDebug {
            binding.debugPanel.visibility = View.VISIBLE
            // Tapping the URL view switches to the two IP views, and tapping either IP view
            // switches back.
            binding.debugUrl.setOnClickListener { showIpAddress() }
            binding.debugIp.setOnClickListener { showUrlAddress() }
            binding.debugIpExternal.setOnClickListener { showUrlAddress() }
            // A long press copies the shown URL, confirms with a toast, and returns true to
            // consume the event.
            binding.debugUrl.setOnLongClickListener {
                binding.debugUrl.text.apply {
                    this@MainActivity.copyToClipboard(this)
                    this@MainActivity.shortToast(getString(R.string.debug_text_copied))
                }
                true
            }
            binding.debugLocalStorageButton.setOnClickListener { }
            binding.debugLocationButton.setOnClickListener { viewModel.reloadGeoLocation() }
            binding.debugSettingsButton.setOnClickListener { showSettingsDebugDialog() }
        }
    }

    private fun showIpAddress() {
        binding.debugUrl.visibility = View.GONE
        binding.debugIp.visibility = View.VISIBLE
        binding.debugIpExternal.visibility = View.VISIBLE
    }

    private fun showUrlAddress() {
        binding.debugUrl.visibility = View.VISIBLE
        binding.debugIp.visibility = View.GONE
        binding.debugIpExternal.visibility = View.GONE
    }

    /**
     * A new fragment replaces whatever is in webview_frame on every onCreate. commit schedules the
     * transaction rather than running it at once.
     */
    private fun setWebViewFragment() {
        webViewFragment = WebViewFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.webview_frame, webViewFragment).commit()
    }

    /**
     * Deletes all Web Storage data for every origin through the shared WebStorage instance; the
     * debug settings dialog uses this before a reload.
     */
    private fun clearWebViewLocalStorage() {
        android.webkit.WebStorage.getInstance().deleteAllData()
    }

    /**
     * Without camera permission, the scan is deferred through setOnPermissionGranted and starts
     * once that callback fires.
     */
    private fun startCardScan() {
        if (checkCameraPermissions()) {
            startCardScanActivity()
        } else {
            setOnPermissionGranted { startCardScanActivity() }
        }
    }

    /**
     * Builds the scanner intent and launches it through startCardScanForResult, which continues
     * the chain.
     */
    private fun startCardScanActivity() {
        val intent = ScanCardIntent.Builder(this)
            .setNewCasino(true)
            .build()

        startCardScanForResult.launch(intent)
    }

    private fun setObservables() {
        // Handles deep links that arrive while the activity runs. It differs from vmInit in three
        // ways: the media host is tested on the parsed host only, the federal portal must be a
        // prefix, and a rejected link loads the default web view URL instead of being ignored. The
        // route is set to null after handling, so each link is processed once.
        deeplinkManager.deepLinkRoute.observe(this) { route ->
            route?.let {
                if (it.link.isNotBlank()) {
                    when (it.type) {
                        DeeplinkType.EXTERNAL -> this.openExternalUrl(it.link)
                        DeeplinkType.DEFAULT -> {
                            // Check if link is the same state, supported region or federal-gateway
                            val link = if ((isSelectedStateCodeInLink(it.link) || linkHost(it.link).contains("media.tipico")
                                || it.link.startsWith(environmentManager.federalPortal)) && !isLinkFederalPortalAndUserLoggedIn(it.link)) {

                                it.link
                            } else {
                                environmentManager.getWebviewUrl()
                            }
                            webViewFragment.binding.web.loadUrl(link)
                            webViewFragment.startLoadingAnimation()
                        }
                        else -> { }
                    }
                }
                deeplinkManager.deepLinkRoute.value = null
            }
        }

        // Each emission first stores a MainActivityLoadLicenseAction for the permission result and
        // then runs the location permission check, so the action is in place before any result
        // arrives.
        viewModel.checkLocationPermission.observe(this) {permission ->
            this.setOnLocationPermissionCompleted(MainActivityLoadLicenseAction(this, permission))
            this.checkLocationPermissions()
        }

        // Marks the biometric prompt as active before handing the flag to the fingerprint manager,
        // which reports back through the callbacks further down.
        viewModel.enableFingerprint.observe(this) { enableFingerprint ->
            enableFingerprint?.let {
                biometryPromptActive = true
                fingerprintManager.displayEnableFingerprintDialog(this, this.supportFragmentManager, this, enableFingerprint, this)
            }
        }

        viewModel.loginFingerprint.observe(this) {
            // The login dialog shows now when running below API 33, when the page has finished
            // loading, or when notifications are granted, and null is then passed to
            // setOnPermissionGranted. Otherwise the dialog is stored as the action for
            // setOnPermissionGranted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || viewModel.pageLoadingFinished.value == true ||
                checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {

                fingerprintManager.displayLoginFingerprintDialog(this, this, this)
                setOnPermissionGranted(null)
            } else {
                setOnPermissionGranted { fingerprintManager.displayLoginFingerprintDialog(this, this, this) }
            }
        }

        viewModel.fingerprintConfirm.observe(this) {
            // The tag check keeps repeated emissions from stacking several confirm dialogs.
            if (supportFragmentManager.findFragmentByTag(TAG_BIOMETRY_CONFIRM_DIALOG) == null) {
                val fragment = FingerprintConfirmDialogFragment()
                fragment.show(supportFragmentManager, TAG_BIOMETRY_CONFIRM_DIALOG)
            }
        }

        viewModel.loadGeoLocationErrors.observe(this) { geoErrors ->
            geoErrors?.let {
                if (it.isNotEmpty()) {
                    // While a dialog with this tag is showing, new errors are not displayed. The
                    // first error's code, or -1 if absent, is stored for the view model. A code on
                    // the license-expired list also triggers a license reload.
                    if (supportFragmentManager.findFragmentByTag(TAG_NEGATIVE_GEOCHECK_DIALOG) == null) {
                        showNegativeGeocheckDialog(it)
                        viewModel.lastGeoErrorCode = it.first().code ?: -1

                        val errorCode = it.first().code
                        if (errorCode != null && isErrorCodeOnGetLicenseExpiredErrorList(errorCode)) {
                            viewModel.loadLicenseAfterExpired()
                        }
                    }
                }
            }
        }

        viewModel.openMaintenance.observe(this) {
            it?.let {
                // With the override extra set, maintenance is bypassed through the view model.
                // Otherwise MaintenanceActivity opens and this activity finishes.
                if (overrideMaintenance) {
                    overrideMaintenance()
                } else {
                    val intent = Intent(this, MaintenanceActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }

        // Every branch sets the same bar colors. Online starts services once, tells open deposit
        // and external URL dialogs they are online, starts the loading animation, reloads
        // webViewUrl ("" if null) and shows the web frame. Offline hides the frame behind the
        // offline layout. TimeOut stops loading, shows the connection problem text and logs the
        // timeout. ErrorOccurred leaves full screen and shows the state's errorText.
        viewModel.connectionState.observe(this) { connectionState ->
            connectionState?.let {
                when(it) {
                    is ConnectionState.Online -> {
                        window.apply {
                            statusBarColor = ContextCompat.getColor(context, R.color.statusBarColor2)
                            navigationBarColor = ContextCompat.getColor(context, R.color.navigationBarColor2)
                        }

                        binding.debugOnline.setColorFilter(ContextCompat.getColor(this, R.color.debugGreen))

                        if (!servicesStarted) {
                            servicesStarted = true
                            startServices()
                        }

                        getDepositFragment()?.let { (it as DepositDialogFragment).setOnline() }
                        getExternalUrlFragment()?.let { (it as ExternalUrlDialogFragment).setOnline() }

                        webViewFragment.startLoadingAnimation()
                        webViewFragment.binding.web.loadUrl(viewModel.webViewUrl.value ?: "")

                        binding.webviewFrame.visibility = View.VISIBLE
                        binding.layoutOffline.root.visibility = View.GONE
                        binding.errorLayout.visibility = View.GONE
                    }
                    is ConnectionState.Offline -> {
                        window.apply {
                            statusBarColor = ContextCompat.getColor(context, R.color.statusBarColor2)
                            navigationBarColor = ContextCompat.getColor(context, R.color.navigationBarColor2)
                        }

                        binding.debugOnline.setColorFilter(ContextCompat.getColor(this, R.color.debugRed))

                        getDepositFragment()?.let { (it as DepositDialogFragment).setOffline() }
                        getExternalUrlFragment()?.let { (it as ExternalUrlDialogFragment).setOffline() }

                        // INVISIBLE keeps the frame's layout space, unlike GONE.
                        binding.webviewFrame.visibility = View.INVISIBLE
                        binding.layoutOffline.root.visibility = View.VISIBLE
                        binding.errorLayout.visibility = View.GONE
                    }
                    is ConnectionState.TimeOut -> {
                        window.apply {
                            statusBarColor = ContextCompat.getColor(context, R.color.statusBarColor2)
                            navigationBarColor = ContextCompat.getColor(context, R.color.navigationBarColor2)
                        }

                        webViewFragment.closeLoadingAnimation()
                        binding.webviewFrame.visibility = View.INVISIBLE
                        webViewFragment.binding.web.stopLoading()
                        binding.layoutOffline.root.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE
                        binding.errorCode.text = getString(R.string.connection_problem)
                        analyticsManager.bootstrapTimeout()
                    }
                    is ConnectionState.ErrorOccurred -> {
                        window.apply {
                            statusBarColor = ContextCompat.getColor(context, R.color.statusBarColor2)
                            navigationBarColor = ContextCompat.getColor(context, R.color.navigationBarColor2)
                        }

                        deactivateFullScreen()
                        binding.webviewFrame.visibility = View.INVISIBLE
                        binding.layoutOffline.root.visibility = View.GONE
                        binding.errorLayout.visibility = View.VISIBLE
                        binding.errorCode.text = it.errorText
                    }
                }
            }
        }

        // Any non-null success value passes this activity to
        // googlePlayRatingManager.startReviewFlow.
        viewModel.gameSessionSuccess.observe(this) {
            it?.let {
                googlePlayRatingManager.startReviewFlow(this)
            }
        }

        viewModel.whatsNew.observe(this) {
            it?.let {
                whatsNewManager.checkWhatsNew(supportFragmentManager, this, it)
            }
        }

        // Each non-null params value shows a new deposit dialog under TAG_DEPOSIT_DIALOG with its
        // url and params.
        viewModel.depositDialogParams.observe(this) { params ->
            params?.let {
                val fragment = DepositDialogFragment.newInstance(it.url, it.params)
                fragment.show(supportFragmentManager, TAG_DEPOSIT_DIALOG)
            }
        }

        viewModel.dismissNegativeGeocheck.observe(this) {
            if (it == true) {
                // Dismisses the geocheck dialog only on an explicit true; the tag lookup makes
                // this a no-op when no dialog is open.
                val fragment = supportFragmentManager.findFragmentByTag(TAG_NEGATIVE_GEOCHECK_DIALOG) as DialogFragment?
                fragment?.dismiss()
            }
        }

        // A true value enters full screen; false or null leaves it.
        viewModel.screenOrientationLandscape.observe(this) {
            if (it == true) activateFullScreen() else deactivateFullScreen()
        }

        viewModel.dismissSessionExpiring.observe(this) {
            if (it == true) {
                val fragment = supportFragmentManager.findFragmentByTag(TAG_SESSION_EXPIRING_DIALOG) as SessionExpiringDialogFragment?
                fragment?.dismiss()
            }
        }

        // Any emission, whatever its value, dismisses an open deposit dialog.
        viewModel.dismissDeposit.observe(this) {
            val fragment = supportFragmentManager.findFragmentByTag(TAG_DEPOSIT_DIALOG) as DialogFragment?
            fragment?.dismiss()
        }

        // The value is an expiry time in epoch milliseconds, and timeoutLeft is the time that
        // remains. For an expiry 90 000 ms ahead, timeoutLeft is 90 000, and nothing happens
        // unless that exceeds MainViewModel.SESSION_TIMEOUT. Otherwise an open dialog receives the
        // new time, or a new dialog is shown whose action asks the view model to keep the session
        // active.
        viewModel.keepSessionActivePopup.observe(this) {
            it?.let {
                val timeoutLeft = it - System.currentTimeMillis()

                if (timeoutLeft <= MainViewModel.SESSION_TIMEOUT) {
                    return@observe
                }

                val fragment = supportFragmentManager.findFragmentByTag(TAG_SESSION_EXPIRING_DIALOG)

                if (fragment != null) {
                    (fragment as SessionExpiringDialogFragment).updateExpirationTime(timeoutLeft)
                } else {
                    SessionExpiringDialogFragment.newInstance(timeoutLeft) { viewModel.injectKeepSessionActive() }
                        .show(supportFragmentManager, TAG_SESSION_EXPIRING_DIALOG)
                }
            }
        }

        viewModel.cardScan.observe(this) {
            startCardScan()
        }

        // Starts the SMS user consent listener with no sender filter; the resulting broadcast
        // reaches smsVerificationReceiver while the activity is resumed.
        viewModel.smsVerification.observe(this) {
            val client = SmsRetriever.getClient(this)
            client.startSmsUserConsent(null)
        }

        // Loads the federal portal login page as federalPortal plus "en/login" with client_id set
        // to the state's client id and redirect_uri set to baseUrl. It then shows a 5 000 ms
        // snackbar with an error icon. appendEncodedPath adds the path as is, while the query
        // values are encoded.
        viewModel.displayNativeLoginFailedInfo.observe(this) {
            val url = Uri.parse(environmentManager.federalPortal).buildUpon()
                .appendEncodedPath("en/login")
                .appendQueryParameter("client_id", environmentManager.state.clientId)
                .appendQueryParameter("redirect_uri", environmentManager.baseUrl)
                .build().toString()

            webViewFragment.binding.web.loadUrl(url)

            val msg = getString(R.string.snackbar_problem_with_logging_in)
            val duration = TimeUnit.SECONDS.toMillis(5).toInt()

            Snackbar.make(binding.root, msg, duration)
                .setBackgroundTint(ContextCompat.getColor(this, R.color.backgroundTransparentBlack))
                .setTextSize(12f)
                .setIcon(ContextCompat.getDrawable(this, R.drawable.ic_error))
                .show()
        }

        // Shows the last account activity text for 5 000 ms with a close action that dismisses the
        // same snackbar.
        viewModel.lastLogin.observe(this) {
            val msg = getString(R.string.snackbar_last_account_activity, it)
            val actionText = getString(R.string.snackbar_close)
            val duration = TimeUnit.SECONDS.toMillis(5).toInt()

            val snackBar = Snackbar.make(binding.root, msg, duration)
            snackBar.setBackgroundTint(ContextCompat.getColor(this, R.color.backgroundTransparentBlack))
                .setTextSize(12f)
                .setAction(actionText) { snackBar.dismiss() }
                .setActionTextColor(ContextCompat.getColor(this, R.color.customDialogButtonConfirm))

            snackBar.show()
        }

        // Debug builds mirror the current web view URL and the external IP into the debug panel.
        debugManager.whenDebug {
            viewModel.webViewUrl.observe(this) { binding.debugUrl.text = it }
            viewModel.externalIp.observe(this, MainActivityDebugIpObserver(this))
        }
    }

    /**
     * Shows the web frame and hides the error layout, reversing the TimeOut and ErrorOccurred
     * branches.
     */
    fun hideErrorLayout() {
        binding.webviewFrame.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    /**
     * Returns the fragment tagged "debug_dialog" only if it is a SettingsDebugDialogFragment,
     * otherwise null.
     */
    private fun getSettingsDebugDialogFragment(): SettingsDebugDialogFragment? {
        val dialogFragment = getDialogFragment("debug_dialog")
        dialogFragment?.let {
            return (it as? SettingsDebugDialogFragment)
        }

        return null
    }

    /**
     * Same lookup for the geocheck dialog tag; a fragment of another class gives null.
     */
    private fun getNegativeDialogFragment(): NegativeGeocheckDialogFragment? {
        val dialogFragment = getDialogFragment(TAG_NEGATIVE_GEOCHECK_DIALOG)
        dialogFragment?.let {
            return (it as? NegativeGeocheckDialogFragment)
        }

        return null
    }

    /**
     * Searches only fragments currently added to supportFragmentManager, so a dismissed dialog is
     * not found.
     */
    private fun getDepositFragment(): Fragment? {
        return supportFragmentManager.fragments.find { fragment ->
            fragment.tag == TAG_DEPOSIT_DIALOG
        }
    }

    private fun getExternalUrlFragment(): Fragment? {
        return supportFragmentManager.fragments.find { fragment ->
            fragment.tag == TAG_EXTERNAL_URL_DIALOG
        }
    }

    private fun getDialogFragment(dialogTag: String): Fragment? {
        return supportFragmentManager.fragments.find { fragment ->
            fragment.tag == dialogTag
        }
    }

    /**
     * Called from onPause. The safe cast leaves any fragment of another class under that tag
     * untouched.
     */
    private fun closeWhatsNewFragment() {
        val fragment = supportFragmentManager.fragments.find {fragment ->
            fragment.tag == "whats_new_dialog"
        }

        fragment?.let {
            (it as? WhatsNewDialogFragment)?.close()
        }
    }

    /**
     * Used by openExternalUrl so a new external URL dialog never sits on top of an old one.
     */
    private fun closeExternalUrlFragment() {
        getExternalUrlFragment()?.let {
            (it as ExternalUrlDialogFragment).dismiss()
        }
    }

    /**
     * Only the first error decides. It must have a numeric or string code and a handle type other
     * than SPECIAL or NULL, or no dialog is shown. The retry button follows
     * viewModel.checkAllowRetry for the first code, or -1 when absent. The list must not be empty,
     * because first() throws on an empty list.
     */
    private fun showNegativeGeocheckDialog(errors: ArrayList<GeoError>) {
        if ((errors.first().code != null || errors.first().codeString != null)
            && (errors.first().handleType != HandleType.SPECIAL) && (errors.first().handleType != HandleType.NULL)) {

            val errorCode = errors.first().code ?: -1
            val showRetry = viewModel.checkAllowRetry(errorCode)
            val velvetecError = "2.1"
            NegativeGeocheckDialogFragment.newInstance(errors, velvetecError, showRetry)
                .show(supportFragmentManager, TAG_NEGATIVE_GEOCHECK_DIALOG)
        }
    }

    /**
     * Hands biometric credentials to the view model to finish the login.
     */
    override fun getCredentials(credentials: Credentials) {
        Timber.d("FINGERPRINT_CREDENTIALS received")
        viewModel.finishBiometryLogin(credentials)
    }

    override fun authenticationError() {
        viewModel.biometryCancelled()
    }

    /**
     * A failed biometric attempt redirects to the login page with reason "failedToLogin".
     */
    override fun authenticationFailed() {
        viewModel.injectRedirectToLoginPage("failedToLogin")
    }

    /**
     * Success and disabling both refresh the biometry login flag in the view model.
     */
    override fun authenticationSucceeded() {
        viewModel.injectBiometryLoginEnableFlag()
    }

    override fun biometryLoginDisabled() {
        viewModel.injectBiometryLoginEnableFlag()
    }

    /**
     * Ends the biometric prompt and only then checks for What's New content.
     */
    override fun biometryPromptFinished() {
        biometryPromptActive = false
        viewModel.checkWhatsNew()
    }

    /**
     * Logs out, stores the new state code, marks the switch as user-made and restarts through the
     * splash screen.
     */
    override fun switchState(stateCode: String) {
        viewModel.logoutPam()
        environmentManager.setSelectedState(stateCode)
        sharedPreferencesManager.stateSwitchedByUser = true
        restartApp()
    }

    /**
     * Too many failed attempts redirect with "biometricsThreeFailedAttempts" and then reuse
     * biometryLoginDisabled to update the flag.
     */
    override fun authenticationOverMaxTries() {
        viewModel.injectRedirectToLoginPage("biometricsThreeFailedAttempts")
        biometryLoginDisabled()
    }

    override fun limitedAccess() {
        Timber.d("resultFunction: limitedAccess")
    }

    override fun logOut() {
        Timber.d("resultFunction: logOut")
        analyticsManager.logoutEvent()
        viewModel.userLogout()
    }

    /**
     * Closes the geocheck dialog and reloads geolocation with a user-driven retry reason.
     */
    override fun tryAgain() {
        Timber.d("resultFunction: tryAgain")
        val fragment = supportFragmentManager.findFragmentByTag(TAG_NEGATIVE_GEOCHECK_DIALOG) as DialogFragment?
        fragment?.dismiss()

        viewModel.reloadGeoLocation(VelveTecReason.USER_DRIVEN_RETRY)
    }

    /**
     * If no app can open the link, the failure is ignored.
     */
    override fun youtubeLinkClicked(youtubeUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //pass
        }
    }

    /**
     * Composes a feedback mail that includes the device manufacturer, model and SDK level.
     * ACTION_SENDTO with "mailto:" limits the chooser to email apps, and a long message is shown
     * if none exist.
     */
    override fun sendEmailClicked() {
        val emailAddress = getString(R.string.dialog_app_feedback_address)
        val emailSubject = getString(R.string.dialog_app_feedback_subject)
        val emailText = getString(R.string.dialog_app_feedback_text, "2.1", Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT)

        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        intent.putExtra(Intent.EXTRA_TEXT, emailText)

        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (e: ActivityNotFoundException) {
            this@MainActivity.showLongMessage(R.string.dialog_negative_no_email_client)
        }
    }

    override fun cancel() {
        Timber.d("resultFunction: cancel")
    }

    private var backPressedTime = 0L

    /**
     * Web history comes first. Without history, a press within 2000 ms of the previous one, or any
     * back stack entry, goes to the dispatcher; otherwise a toast asks for a second press. For
     * example, a first press at 10 000 ms stores the time. A press at 11 500 passes, since 12 000
     * > 11 500, while a press at 12 500 only shows the toast again.
     */
    override fun onBackPressed() {
        if (webViewFragment.binding.web.canGoBack()) {
            webViewFragment.binding.web.goBack()
        } else {
            if (backPressedTime + 2000 > System.currentTimeMillis() || supportFragmentManager.backStackEntryCount > 0) {
                this.onBackPressedDispatcher.onBackPressed()
            } else {
                this.shortToast(R.string.pressedOnce)
                backPressedTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Opens the system settings from the offline layout's button.
     */
    private fun goToSystemSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        startActivity(intent)
    }

    override
    /**
     * Despite the name, this opens SelectStateActivity and finishes this activity.
     */
    fun restartMainActivity() {
        val intent = Intent(this,  SelectStateActivity::class.java)
        startActivity(intent)
        finish()
    }

    override
    /**
     * Skips environment selection on the next start and relaunches through SplashActivity,
     * finishing this activity.
     */
    fun restartApp() {
        sharedPreferencesManager.skipSelectEnv = true
        val intent = Intent(this,  SplashActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Also used by the openMaintenance observer when the launch extra asked to override
     * maintenance.
     */
    override fun overrideMaintenance() {
        viewModel.injectOverrideMaintenance()
    }

    /**
     * In dev builds it switches to "staging" and re-runs initData before building the URL, so the
     * page loads from that environment.
     */
    override fun openWhatsNewUrl(url: String) {
        if (isDev()) {
            environmentManager.setSelectedEnvironment("staging")
            viewModel.initData()
        }

        webViewFragment.binding.web.loadUrl(environmentManager.getWebviewUrl(url))
    }

    /**
     * The external URL dialog hands back the next URL, which loads directly without going through
     * getWebviewUrl.
     */
    override fun closeExternalDialogFragment(nextUrlToOpen: String) {
        webViewFragment.binding.web.loadUrl(nextUrlToOpen)
    }

    /**
     * Loads the URL the deposit dialog reports when its process finishes.
     */
    override fun depositProcessFinished(url: String) {
        webViewFragment.binding.web.loadUrl(url)
    }

    override fun depositProcessClosed() {
        if (viewModel.cancelDepositUrl.isNotEmpty()) {
            // Portal url without trailing slashes
            var baseUrl = ""
            environmentManager.portalUrl.let {
                for (i in it.lastIndex downTo 0) {
                    if (it[i] != '/') {
                        baseUrl = it.substring(0, i + 1)
                        break
                    }
                }
            }

            val url = baseUrl + viewModel.cancelDepositUrl
            webViewFragment.binding.web.loadUrl(url)
        }
    }

    /**
     * Dismisses any open external URL dialog first, so only one exists under
     * TAG_EXTERNAL_URL_DIALOG.
     */
    private fun openExternalUrl(url: String) {
        closeExternalUrlFragment()
        ExternalUrlDialogFragment.newInstance(url)
            .show(supportFragmentManager, TAG_EXTERNAL_URL_DIALOG)
    }

    /**
     * The callback given to the debug dialog clears web storage and then reloads the page.
     */
    private fun showSettingsDebugDialog() {
        debugManager.showDebugSettingsDialog {
            clearWebViewLocalStorage()
            webViewFragment.binding.web.reload()
        }
    }

    /**
     * The dialog tags are used both when showing dialogs and when finding them, so renaming one
     * must update both sides. JAVASCRIPT_OBJ names the bridge removed in onDestroy, and
     * EXTRA_SHORTCUT is read in getExtras and onNewIntent.
     */
    companion object {
        const val JAVASCRIPT_OBJ = "javascript_obj"
        const val TAG_BIOMETRY_CONFIRM_DIALOG = "biometry_confirm_dialog"
        const val TAG_NEGATIVE_GEOCHECK_DIALOG = "negative_geocheck_dialog"
        const val TAG_SESSION_EXPIRING_DIALOG = "session_expiring_dialog"
        const val TAG_DEPOSIT_DIALOG = "deposit_dialog"
        const val TAG_EXTERNAL_URL_DIALOG = "external_url_dialog"
        private const val ON_RESUME_LOAD_GEOLOCATION = "on_resume_load_geolocation"
        const val EXTRA_SHORTCUT = "extra_shortcut"
    }
}
