package com.meldabex.goldrushcasino.view.activity.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.appsflyer.AppsFlyerConversionListener
import com.google.firebase.FirebaseApp
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.RemoteConfigTemplateStore
import com.google.firebase.storage.FirebaseStorage
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment
import com.meldabex.goldrushcasino.App
import com.meldabex.goldrushcasino.BuildConfig
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowShortcutManager
import java.io.File
import java.util.concurrent.TimeUnit

/** Android drops a disabled dynamic shortcut; Robolectric's shadow only disables pinned ones. */
@Implements(ShortcutManager::class)
class DisablingShortcutManager : ShadowShortcutManager() {
    /**
     * On a device a disabled dynamic shortcut also leaves the dynamic list, so tests can check
     * what the config removed.
     */
    @Implementation
    override fun disableShortcuts(shortcutIds: List<String>) {
        // Removed first so the id leaves dynamicShortcuts; super still disables any pinned copy.
        removeDynamicShortcuts(shortcutIds)
        super.disableShortcuts(shortcutIds)
    }
}

/** Jobs that start from the app's screens, with the Hilt-built Splash and Main activities. */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (remote config instrumented too): published templates reach no other test's managers.
@Config(
    shadows = [RecordingFirebaseAnalytics::class, DisablingShortcutManager::class],
    instrumentedPackages = ["com.google.firebase.analytics", "com.google.firebase.remoteconfig"]
)
class AppJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The launcher screen with [data]; the test picks the environment and state "nj". */
    private fun splash(data: String? = null) =
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, data?.let(Uri::parse))).setup().get().apply {
            // Only state "nj" exists, so the selection below has one match, and its app URL is the
            // host the tests expect.
            environmentManager.states = listOf(State(
                "nj", "New Jersey", true, true, "https://nj-casino.test/", "https://portal.test/", "https://federal.test/",
                "https://pam.test/", "client-1", BiometrySettings(false, false), GeoConfigType.DEFAULT,
                false, true, true, false, false, listOf()
            ))
            environmentManager.setSelectedEnvironment("production") // debug builds leave it to a screen
            environmentManager.setSelectedState("nj")
            // Runs the work the selection posted, so the main screen starts with environment and
            // state set.
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        // The splash may have set up the default Firebase app already, and Firebase refuses a
        // second default app.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Each bind of these three services gets the binder of a service built here, so the
        // activity connects without a real service process.
        listOf(GeoLicenseService::class.java, VelveTecService::class.java, GeoLocationVerifyService::class.java).forEach {
            val service = Robolectric.buildService(it, Intent(app, it)).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, it), ComponentName(app, it), service.onBind(Intent(app, it)))
        }
        // The active network reports internet, so the screen treats itself as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Idled after setup so posted start-up work has run before any assertion.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * single() fails if the screen holds no web fragment or more than one.
     */
    private fun MainActivity.loadedUrl() =
        shadowOf(supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web).lastLoadedUrl

    @Test
    fun smartLinkToTheSplashScreenAndAppsFlyersDeepLinkAreLoadedOnTheMainScreen() {
        // The destination is URL-encoded; decoded it is the promo URL asserted below.
        splash("https://smart.link/abc?destination=https%3A%2F%2Fnj-casino.test%2Fpromo")
        val activity = main()
        assertEquals("https://nj-casino.test/promo", activity.loadedUrl())
        // The page's report that it loaded ends the loading trace in Performance.
        val traces = FirebasePerformance.getInstance().stoppedTraces.size
        JavaScriptInterface(activity.viewModel).pageLoadingFinished()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("loading_animation_time"), FirebasePerformance.getInstance().stoppedTraces.drop(traces).map { it.name })

        // AppsFlyer's callback for a direct deep link (the real SDK resolves links only with its servers).
        ((app as App).appsFlyerManager as AppsFlyerConversionListener)
            .onAppOpenAttribution(mutableMapOf("deep_link_value" to "https://nj-casino.test/bonus"))
        // The listener's load is posted, so it reaches the web view only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://nj-casino.test/bonus", activity.loadedUrl())
    }

    @Test
    fun remoteConfigDrivesTheShortcutsAndTheUpgradeGreetingOfTheMainScreen() {
        splash()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        // "old" is added before the config arrives, so the first fetch must remove it.
        val old = ShortcutInfo.Builder(app, "old").setShortLabel("Old").setIntent(Intent(Intent.ACTION_VIEW)).build()
        shortcuts.addDynamicShortcuts(listOf(old))
        // The key ends with the id of the state chosen in splash().
        RemoteConfigTemplateStore.publish(mapOf("shortcuts_list_nj" to
            """[{"id":"slots","label":"Slots","icon":"ic_launcher","url":"https://nj-casino.test/games/slots"}]"""))
        main()
        // The first start sets the shortcuts up when its fetch ends: a shortcut gone from the config
        // is disabled, a new one added.
        val slots = shortcuts.dynamicShortcuts.single()
        assertEquals("slots", slots.id)
        // The shortcut's intent must open the main screen.
        assertEquals(MainActivity::class.java.name, slots.intent!!.component!!.className)
        // A second main screen is kept under its controller so newIntent and pause/resume can be
        // driven on it.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Cleared so only the event from opening the shortcut is compared.
        RecordingFirebaseAnalytics.events.clear()
        // Delivered as to a running activity, the way a launcher shortcut reaches an open app.
        controller.newIntent(slots.intent)
        shadowOf(Looper.getMainLooper()).idle()
        // (debug builds switch to staging, whose access key is added)
        assertTrue(activity.loadedUrl().startsWith("https://nj-casino.test/games/slots"))
        assertEquals(listOf("app_open_from_shortcut"), RecordingFirebaseAnalytics.events.map { it.first })

        // A stored updated version 205 is greeted when the main screen comes back.
        activity.sharedPreferencesManager.appVersionUpdated = 205
        // Pause then resume re-runs the resume step that reads the stored updated version.
        controller.pause().resume()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("upgrade_successful_dialog"))
    }

    @Test
    fun whatsNewAfterLoginShowsTheUnseenItemsAndMoreLoadsTheItemsUrl() {
        splash()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Written under the storage root in the "whatsnew_nj" folder, at the file_path of item 1.
        val image = File(FirebaseStorage.getInstance().root, "whatsnew_nj/new.png").apply { parentFile!!.mkdirs() }
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Item 2 has a date_end already past, so only item 1 should be shown.
        RemoteConfigTemplateStore.publish(mapOf("whatsnew_nj" to """{"items":[
            {"id":1,"url_to_open":"https://nj-casino.test/new","file_path":"new.png","date_start":"","date_end":""},
            {"id":2,"url_to_open":"","file_path":"old.png","date_start":"","date_end":"2020-01-01"}]}"""))
        val activity = main()

        JavaScriptInterface(activity.viewModel).loginCredentialsFromWeb("user-1", "jwt-1")
        // The dialog appears after work off the main thread, so the looper is polled for up to 5
        // s.
        val deadline = System.currentTimeMillis() + 5000
        while (activity.supportFragmentManager.findFragmentByTag("whats_new_dialog") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the loop timed out this cast of null fails, rather than a later assertion.
        val dialog = activity.supportFragmentManager.findFragmentByTag("whats_new_dialog") as WhatsNewDialogFragment
        assertEquals(listOf(1), activity.whatsNewManager.getItemsToDisplay().map { it.id })
        // "More" must load the item's url_to_open in the web view.
        dialog.requireView().findViewById<View>(R.id.whatsnew_button_more).performClick()
        assertTrue(activity.loadedUrl().startsWith("https://nj-casino.test/new"))
    }

    /** Run with -Dflavor=dev: debug builds review through FakeReviewManager, release ones need the Play Store. */
    @Test
    fun gameSessionSuccessFromThePageStartsTheReviewFlowAfterThirtyDays() {
        splash()
        val activity = main()
        // 31 days back, one day past the thirty the test name requires.
        val before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        activity.sharedPreferencesManager.ratingTimestamp = before
        JavaScriptInterface(activity.viewModel).gameSessionSuccess()
        shadowOf(Looper.getMainLooper()).idle()
        // Only a debug build runs the review flow, which resets the timestamp; a release build
        // leaves it at before.
        assertEquals(BuildConfig.DEBUG, activity.sharedPreferencesManager.ratingTimestamp != before)
    }

    /** Run with -Dflavor=dev for the debug side; the default build is a release one. */
    @Test
    fun debugPanelSettingsAndPopupsOnlyInDebugBuilds() {
        splash()
        val activity = main()
        // Clicked in both builds; a release build must keep the panel hidden.
        activity.binding.debugSettingsButton.performClick()
        activity.debugManager.apply {
            // The flags are set before the show calls so the popups are allowed.
            displayLicensePopup = true
            displayPositiveGeocheckPopup = true
            showLicensePopup("licence-1", "1700000000")
            showPositiveGeocheckPopup("300")
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Four flags, the panel's visibility then the three dialogs; each must equal
        // BuildConfig.DEBUG.
        val shown = listOf(activity.binding.debugPanel.visibility == View.VISIBLE) +
            listOf("debug_dialog", "debug_license_dialog", "debug_geocheck_dialog").map { activity.supportFragmentManager.findFragmentByTag(it) != null }
        assertEquals(List(4) { BuildConfig.DEBUG }, shown)
        // The safe calls give null in a release build, where no debug dialog exists.
        val version = activity.supportFragmentManager.findFragmentByTag("debug_dialog")?.view
            ?.findViewById<TextView>(com.meldabex.goldrush.info.R.id.debug_settings_app_data)?.text?.toString()
        assertEquals(if (BuildConfig.DEBUG) "Version 2.1 (205)" else null, version)
    }
}
