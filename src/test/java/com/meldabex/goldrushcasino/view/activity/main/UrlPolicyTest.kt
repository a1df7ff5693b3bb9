package com.meldabex.goldrushcasino.view.activity.main

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import com.google.firebase.FirebaseApp
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen as the app builds it (Hilt component), with the state's hosts and whitelist. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class UrlPolicyTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun stateAndWhitelistedHostsStayInTheWebViewTheRestGoOut() {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The app's own environment manager (a singleton), reached through the launcher screen.
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().environmentManager.apply {
            states = listOf(State(
                "nj", "New Jersey", true, true, "https://casino.test/", "https://portal.test/", "https://federal.test/",
                "https://pam.test/", "client-1", BiometrySettings(false, false), GeoConfigType.DEFAULT,
                false, false, false, false, false, listOf("partner.test")
            ))
            setSelectedEnvironment("dev-localhost")
            setSelectedState("nj")
        }
        listOf(GeoLicenseService::class.java, VelveTecService::class.java, GeoLocationVerifyService::class.java).forEach {
            val intent = Intent(app, it)
            val service = Robolectric.buildService(it, intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it), service.onBind(intent))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web
        val client = shadowOf(web).webViewClient

        assertFalse(client.shouldOverrideUrlLoading(web, request("https://casino.test/games")))
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://www.partner.test/promo")))
        for (url in listOf("tel:+15550100", "otpauth://totp/casino?secret=x", "https://elsewhere.test/", "mailto:help@casino.test")) {
            assertTrue(url, client.shouldOverrideUrlLoading(web, request(url)))
            val started = shadowOf(activity).nextStartedActivity
            if (url.startsWith("mailto")) {
                assertEquals(Intent.ACTION_CHOOSER, started.action)
            } else {
                assertEquals(Intent.ACTION_VIEW to Uri.parse(url), started.action to started.data)
            }
        }
    }
}
