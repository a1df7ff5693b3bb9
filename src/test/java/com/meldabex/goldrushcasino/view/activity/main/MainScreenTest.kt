package com.meldabex.goldrushcasino.view.activity.main

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.google.firebase.FirebaseApp
import com.meldabex.goldrush.core.manager.BiometrySettings
import com.meldabex.goldrush.core.manager.GeoConfigType
import com.meldabex.goldrush.core.manager.State
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrushcasino.App
import com.meldabex.goldrushcasino.manager.DeepLinkRoute
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.manager.ZenvotoEventHandler
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen as the app builds it (Hilt component): its URL policy and the deep links it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * mainFrame separates a page load from one of its resources, which onReceivedError treats
     * differently.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Chooses state "nj" in the app's own environment manager, then starts the main screen. */
    private fun startMainScreen(): MainActivity {
        // FirebaseApp.initializeApp throws if the default app already exists, so it runs only on
        // the first start.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The app's own environment manager (a singleton), reached through the launcher screen.
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().environmentManager.apply {
            states = listOf(State(
                "nj", "New Jersey", true, true, "https://nj-casino.test/", "https://portal.test/", "https://federal.test/",
                "https://pam.test/", "client-1", BiometrySettings(false, false), GeoConfigType.DEFAULT,
                false, false, false, false, false, listOf("partner.test")
            ))
            setSelectedEnvironment("dev-localhost")
            setSelectedState("nj")
        }
        // Each service is created here and its binder registered, so the main screen's bindService
        // connects to a live instance.
        listOf(GeoLicenseService::class.java, VelveTecService::class.java, GeoLocationVerifyService::class.java).forEach {
            val intent = Intent(app, it)
            val service = Robolectric.buildService(it, intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it), service.onBind(intent))
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun stateAndWhitelistedHostsStayInTheWebViewTheRestGoOut() {
        val activity = startMainScreen()
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web
        val client = shadowOf(web).webViewClient

        // False means the URL stays in the WebView, and true means it was handed to another app.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://nj-casino.test/games")))
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://www.partner.test/promo")))
        for (url in listOf("tel:+15550100", "otpauth://totp/casino?secret=x", "https://elsewhere.test/", "mailto:help@casino.test")) {
            assertTrue(url, client.shouldOverrideUrlLoading(web, request(url)))
            // nextStartedActivity takes intents off a queue, so each URL is checked against its
            // own intent.
            val started = shadowOf(activity).nextStartedActivity
            if (url.startsWith("mailto")) {
                // Mail links go through a chooser rather than a direct ACTION_VIEW.
                assertEquals(Intent.ACTION_CHOOSER, started.action)
            } else {
                assertEquals(Intent.ACTION_VIEW to Uri.parse(url), started.action to started.data)
            }
        }
    }

    @Test
    fun zenvotoDeepLinksOpenInTheWebViewOrTheExternalDialog() {
        val activity = startMainScreen()
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web
        val handler = ZenvotoEventHandler((app as App).kochavaManager, activity.deeplinkManager, activity.environmentManager)

        handler.handleEvent(app, "CasinoEvent", JSONObject("""{"NJ": "games/slots"}"""))
        // The load is posted to the main looper, so it must run before the URL is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://nj-casino.test/games/slots", shadowOf(web).lastLoadedUrl)

        handler.handleEvent(app, "ExternalEvent", JSONObject("""{"URL": "https://ext.test/page"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_EXTERNAL_URL_DIALOG) != null)
        // An external event shows the dialog and leaves no pending deep-link route.
        assertNull(activity.deeplinkManager.deepLinkRoute.value)
    }

    @Test
    fun deepLinksOffTheStateHostsOpenTheStatePage() {
        val activity = startMainScreen()
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web

        // Both a link to another host and a bare path end on the state page, the key-bearing
        // getWebviewUrl().
        for (link in listOf("https://elsewhere.test/?next=media.tipico", "games/slots")) {
            activity.deeplinkManager.deepLinkRoute.value = DeepLinkRoute(link)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(link, activity.environmentManager.getWebviewUrl(), shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun onlyAFailedPageNotOneOfItsResourcesBlanksTheWebView() {
        val activity = startMainScreen()
        val web = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web
        val client = shadowOf(web).webViewClient
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_FAILED"
        }
        // Loaded first so a failed resource can be shown to leave this URL in place.
        web.loadUrl("https://nj-casino.test/games")

        // A sub-resource error keeps the page, and only a main-frame error loads "about:blank".
        client.onReceivedError(web, request("https://cdn.test/banner.png", mainFrame = false), error)
        assertEquals("https://nj-casino.test/games", shadowOf(web).lastLoadedUrl)
        client.onReceivedError(web, request("https://nj-casino.test/games"), error)
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
    }
}
