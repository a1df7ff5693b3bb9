package com.meldabex.goldrushcasino.view.activity.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigTemplateStore
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment
import com.meldabex.goldrushcasino.BuildConfig
import com.meldabex.goldrushcasino.R
import com.meldabex.goldrushcasino.manager.DeepLinkRoute
import com.meldabex.goldrushcasino.manager.DeeplinkType
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Android drops a disabled dynamic shortcut; Robolectric's shadow only disables pinned ones. */
@Implements(ShortcutManager::class)
class DisablingShortcutManager : ShadowShortcutManager() {
    @Implementation
    override fun disableShortcuts(shortcutIds: List<String>) {
        removeDynamicShortcuts(shortcutIds)
        super.disableShortcuts(shortcutIds)
    }
}

/** Jobs that start from the app's screens, with the Hilt-built Splash and Main activities. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class, DisablingShortcutManager::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AppJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The launcher screen with [data]; it picks the build's environment, the test picks "nj". */
    private fun splash(data: String? = null) =
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, data?.let(Uri::parse))).setup().get().apply {
            environmentManager.states = listOf(State(
                "nj", "New Jersey", true, true, "https://nj-casino.test/", "https://portal.test/", "https://federal.test/",
                "https://pam.test/", "client-1", BiometrySettings(false, false), GeoConfigType.DEFAULT,
                false, true, true, false, false, listOf()
            ))
            environmentManager.setSelectedState("nj")
            shadowOf(Looper.getMainLooper()).idle()
        }

    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        listOf(GeoLicenseService::class.java, VelveTecService::class.java, GeoLocationVerifyService::class.java).forEach {
            val service = Robolectric.buildService(it, Intent(app, it)).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, it), ComponentName(app, it), service.onBind(Intent(app, it)))
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun MainActivity.loadedUrl() =
        shadowOf(supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web).lastLoadedUrl

    @Test
    fun smartLinkToTheSplashScreenIsLoadedOnTheMainScreenAndExternalRoutesOpenTheDialog() {
        splash("https://smart.link/abc?destination=https%3A%2F%2Fnj-casino.test%2Fpromo")
        val activity = main()
        assertEquals("https://nj-casino.test/promo", activity.loadedUrl())

        activity.deeplinkManager.deepLinkRoute.value = DeepLinkRoute("https://partner.test/page", DeeplinkType.EXTERNAL)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_EXTERNAL_URL_DIALOG))
    }

    @Test
    fun remoteConfigDrivesTheUpgradePromptsAndTheShortcutsOfTheMainScreen() {
        splash()
        val shortcuts = app.getSystemService(ShortcutManager::class.java)
        val old = ShortcutInfo.Builder(app, "old").setShortLabel("Old").setIntent(Intent(Intent.ACTION_VIEW)).build()
        shortcuts.addDynamicShortcuts(listOf(old))
        RemoteConfigTemplateStore.publish(mapOf("app_version" to 206, "force_upgrade" to true, "shortcuts_list_nj" to
            """[{"id":"slots","label":"Slots","icon":"ic_launcher","url":"https://nj-casino.test/games/slots"}]"""))
        main()
        // The next start of the main screen sets up the shortcuts the first one fetched.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val upgrade = activity.supportFragmentManager.findFragmentByTag("upgrade_dialog") as UpgradeDialogFragment
        assertEquals(View.INVISIBLE, upgrade.requireView().findViewById<View>(R.id.upgrade_not_now).visibility)
        // A shortcut gone from the config is disabled, a new one added.
        val slots = shortcuts.dynamicShortcuts.single()
        assertEquals("slots", slots.id)
        assertEquals(MainActivity::class.java.name, slots.intent!!.component!!.className)

        RecordingFirebaseAnalytics.events.clear()
        controller.newIntent(slots.intent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://nj-casino.test/games/slots", activity.loadedUrl())
        assertEquals(listOf("app_open_from_shortcut"), RecordingFirebaseAnalytics.events.map { it.first })

        // A stored updated version 205 is greeted when the main screen comes back.
        activity.sharedPreferencesManager.appVersionUpdated = 205
        controller.pause().resume()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("upgrade_successful_dialog"))
    }
}
