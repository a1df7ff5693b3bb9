package com.meldabex.goldrushcasino.view.activity.main

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meldabex.goldrush.core.manager.Environment
import com.meldabex.goldrush.fingerprint.manager.Credentials
import com.meldabex.goldrush.geocheck.service.VelveTecService
import com.meldabex.goldrush.info.dialog.NegativeGeocheckDialogFragment
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamConverter
import com.meldabex.goldrush.servicepam.network.GlobalConfigResponseDTO
import com.meldabex.goldrush.servicepam.service.GeoLicenseService
import com.meldabex.goldrush.servicepam.service.GeoLocationVerifyService
import com.meldabex.goldrushcasino.db.loginData.LoginData
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.view.activity.SplashActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

/** Geolocation, session check and native login from the Hilt-built main screen, the PAMs on MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class GeoSessionLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * Answers per encoded path, taken in order; a path with none left gets 404.
     */
    private val answers = ConcurrentHashMap<String, ConcurrentLinkedQueue<MockResponse>>()
    /**
     * Written from MockWebServer threads while the test reads, hence a copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Re-read on each use because mainScreen replaces the controller.
     */
    private val activity get() = controller.get()
    private val web get() = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding.web
    /**
     * The object the page sees under "javascript_obj".
     */
    private val bridge get() = shadowOf(web).getJavascriptInterface("javascript_obj") as JavaScriptInterface

    @After
    fun tearDown() = server.shutdown()

    /**
     * Appends after any answers still queued for the path.
     */
    private fun answer(path: String, vararg responses: MockResponse) =
        answers.getOrPut(path) { ConcurrentLinkedQueue() }.addAll(responses)

    private fun json(body: String) = MockResponse().setBody(body)

    /**
     * Paths here include the query string, so a prefix can match "?expired=false".
     */
    private fun paths(prefix: String) = requests.map { it.path!! }.filter { it.startsWith(prefix) }

    /**
     * Unsigned token: base64url header and claims without padding, then a fixed ".sig". A JSON
     * object starting with {" always encodes to "eyJ".
     */
    private fun jwt(vararg claims: Pair<String, Any>) = listOf("""{"alg":"none"}""", JSONObject(claims.toMap()).toString())
        .joinToString(".", postfix = ".sig") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }

    /**
     * Now plus inMs in UTC with a literal Z, so utc(2_000) is two seconds ahead; Locale.US keeps
     * the digits ASCII.
     */
    private fun utc(inMs: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + inMs))

    /** Runs the main looper (and its clock) until [done] holds; answers reach it from OkHttp and timer threads. */
    private fun until(done: () -> Boolean) {
        // Gives up after 8 s, listing the paths seen so far.
        val deadline = System.currentTimeMillis() + 8000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out; requests: ${requests.map { it.path }}" }
            // Advancing the looper clock by 200 ms lets delayed tasks and timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Leaves time for OkHttp threads to deliver their answers.
            Thread.sleep(10)
        }
    }

    /** The main screen of state "pa" with the federal PAM, state PAM and site on [server], as the state screen leaves it. */
    private fun mainScreen(shouldLogoutOnStart: Boolean = false, fingerprintEnrolled: Boolean = false) {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The URL ends in "/", so "${base}casino/" and the others need no separator.
        val base = server.url("/").toString()
        val config = """{"US-PA": {"name": "Pennsylvania", "isActive": true, "isSupported": true, "appUrl": "${base}casino/",
            "portalUrl": "${base}portal/", "federalPortalUrl": "${base}federal/", "pamEndpoint": "${base}pam/", "clientId": "client-pa",
            "isNativeLoginEnabled": true, "shouldLogoutOnStart": $shouldLogoutOnStart}}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Answered before recording, so requests and paths() never include the config
                // fetch.
                if (request.path!!.endsWith("native-config-casino/android")) return json(config)
                requests.add(request)
                // encodedPath has no query, so answer keys are bare paths even when paths() sees a
                // query.
                return answers[request.requestUrl!!.encodedPath]?.poll() ?: MockResponse().setResponseCode(404)
            }
        }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.environmentManager.apply {
            environment = Environment("production", "", base)
            // The states come from the same converter the app applies to this config.
            states = CommunicationFederalPamConverter.convertGlobalConfigResponse(
                Gson().fromJson(config, object : TypeToken<Map<String, GlobalConfigResponseDTO?>>() {}.type)
            )
            setSelectedState("pa")
        }
        // A stored iv is what fingerprintEnrolled means in these tests.
        if (fingerprintEnrolled) splash.sharedPreferencesManager.iv = "aXY="
        listOf(GeoLicenseService::class.java, VelveTecService::class.java, GeoLocationVerifyService::class.java).forEach {
            val intent = Intent(app, it)
            val service = Robolectric.buildService(it, intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it), service.onBind(intent))
        }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Location is granted and a fresh fix simulated, so geolocation has a position to send.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.0; longitude = -77.0; time = System.currentTimeMillis() }
        )
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Service binds finish asynchronously; the page may report loading only once both are
        // connected.
        until { activity.viewModel.velveTecService != null && activity.viewModel.geoLocationVerifyService != null }
        bridge.pageLoadingFinished()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The page's login; the location prompt is answered "allow" as a person would. */
    private fun loginFromPage() {
        // exp is far ahead yet still fits a Long if multiplied by 1000: the result is half of
        // Long.MAX_VALUE.
        bridge.loginCredentialsFromWeb("user-1", jwt("sub" to "user-1", "sid" to "sid-1", "exp" to Long.MAX_VALUE / 2000))
        // Login asks for location permission; the test waits until the request is made.
        until { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        // Every requested permission is granted under the request's own code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /**
     * The licence expires one hour ahead.
     */
    private fun licence(value: String) = json("""{"license": "$value", "expires": "${utc(3_600_000)}"}""")

    private fun dialog() = activity.supportFragmentManager.findFragmentByTag(MainActivity.TAG_NEGATIVE_GEOCHECK_DIALOG) as NegativeGeocheckDialogFragment?

    @Test
    fun loginFromThePageIsVerifiedAndTheNextCheckRunsAtGeolocateIn() {
        mainScreen()
        // Two seconds ahead, so the Interval check falls within the wait below.
        val geolocateIn = utc(2_000)
        answer("/pam/v1/api/geolocation/license", licence("lic-1"))
        answer("/pam/v1/api/geolocation/verify",
            json("""{"proceed": true, "validTo": "${utc(3_600_000)}", "geolocateIn": "$geolocateIn"}"""))

        loginFromPage()
        // Two checks are expected: one for the login, one at geolocateIn.
        until { paths("/pam/v1/api/geolocation/verify").size == 2 }

        assertEquals("/pam/v1/api/geolocation/license?expired=false", paths("/pam/").first())
        val checks = requests.filter { it.path == "/pam/v1/api/geolocation/verify" }
            .map { JSONObject(JSONObject(it.body.readUtf8()).getString("data")) }
        assertEquals(listOf("lic-1", "lic-1"), checks.map { it.getString("license") })
        assertEquals(listOf("Login", "Interval"), checks.map { it.getString("reason") })
        assertEquals("sid-1", checks.first().getJSONObject("custom_fields").getString("session_key"))
        // The stored timestamp is geolocateIn with "-0000" appended.
        assertEquals("$geolocateIn-0000", activity.loginDataDBService.getGeoVerifiedToTimestamp())
        assertTrue(shadowOf(web).lastLoadedUrl.contains("verified:true"))
    }

    @Test
    fun aNegativeResultShowsItsRowsAndRetriesAreLimitedPerCode() {
        mainScreen()
        answer("/pam/v1/api/geolocation/license", licence("lic-1"))
        val negative = json("""{"proceed": false, "failedRules": ["outside_state"], "messages": [
            {"allowRetry": true, "message": "You are outside Pennsylvania"}, {"allowRetry": true, "message": "Move closer"}]}""")
        // One negative answer per round below.
        answer("/pam/v1/api/geolocation/verify", negative, negative, negative, negative)

        loginFromPage()
        // Rounds 1 to 3 press the button to recheck; round 4 only records its label.
        val buttons = (1..4).map { round ->
            until { dialog()?.view != null && paths("/pam/v1/api/geolocation/verify").size == round }
            val view = dialog()!!.requireView()
            // One row per message in the answer.
            assertEquals(2, view.findViewById<RecyclerView>(com.meldabex.goldrush.info.R.id.errors_recycler_view).adapter!!.itemCount)
            view.findViewById<TextView>(com.meldabex.goldrush.info.R.id.confirm_button).text.toString().also {
                if (round < 4) view.findViewById<TextView>(com.meldabex.goldrush.info.R.id.confirm_button).performClick()
            }
        }

        // The page receives the failed rule together with the first message.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("rule:\"outside_state\",message:\"You are outside Pennsylvania\""))
        // Three rechecks are offered, then the fourth dialog offers limited access.
        assertEquals(List(3) { app.getString(com.meldabex.goldrush.info.R.string.dialog_negative_recheck) } +
            app.getString(com.meldabex.goldrush.info.R.string.dialog_limited_access), buttons)
    }

    @Test
    fun code608FromTheClientReloadsTheLicenceAndTryAgainVerifiesWithIt() {
        mainScreen()
        // An empty licence makes the client fail with 608 (licence invalid).
        answer("/pam/v1/api/geolocation/license", licence(""), licence("lic-2"))

        loginFromPage()
        // Waits for the second licence fetch and for "lic-2" to be stored.
        until { paths("/pam/v1/api/geolocation/license").size == 2 && activity.loginDataDBService.getCurrentLicense() == "lic-2" }

        // The fetch after a 608 marks the old licence as expired.
        assertTrue(paths("/pam/v1/api/geolocation/license")[1].contains("expired=true"))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("rule:\"LICENSE_INVALID\""))
        assertEquals(608, dialog()!!.arguments!!.getSerializableCompat().first().code)
        // The empty licence never reaches the verify endpoint.
        assertTrue(paths("/pam/v1/api/geolocation/verify").isEmpty())

        answer("/pam/v1/api/geolocation/verify", json("""{"proceed": true, "validTo": "${utc(3_600_000)}", "geolocateIn": "${utc(3_600_000)}"}"""))
        // "Try again" must verify with the licence already reloaded, without fetching it again.
        dialog()!!.requireView().findViewById<TextView>(com.meldabex.goldrush.info.R.id.confirm_button).performClick()
        until { paths("/pam/v1/api/geolocation/verify").size == 1 }
        val check = JSONObject(JSONObject(requests.single { it.path == "/pam/v1/api/geolocation/verify" }.body.readUtf8()).getString("data"))
        assertEquals("lic-2", check.getString("license"))
        assertEquals(2, paths("/pam/v1/api/geolocation/license").size)
    }

    @Test
    fun aRefusedLicenceNeverPasses() {
        mainScreen()
        // Three refusals; any further request would get 404 anyway.
        answer("/pam/v1/api/geolocation/license", *Array(3) { MockResponse().setResponseCode(403) })

        loginFromPage()
        until { paths("/pam/v1/api/geolocation/license").size == 3 }
        // Twenty seconds of looper time, to show that no request follows the third.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }

        // Only the three licence fetches reached the PAM; no verify was sent.
        assertEquals(3, paths("/pam/").size)
        assertFalse(activity.loginDataDBService.isCurrentLicenseAllowed())
        assertFalse(activity.loginDataDBService.isGeocheckValid())
        assertFalse(shadowOf(web).lastLoadedUrl.contains("verified:true"))
    }

    @Test
    fun ipMonitorIgnores700AndTurnsNegativeOn701() {
        mainScreen()
        // Code 700 must leave the screen as it is.
        activity.viewModel.onMyIpFailure(700, "no address", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, dialog())

        activity.viewModel.onMyIpFailure(701, "ip changed", 0)
        until { dialog()?.view != null }

        // 701 yields one error, coded "ip_change_error".
        assertEquals("ip_change_error", dialog()!!.arguments!!.getSerializableCompat().single().codeString)
        assertTrue(shadowOf(web).lastLoadedUrl.contains("verified:false"))
    }

    @Test
    fun aValidStoredTokenIsRefreshedOnResumeAndAFailedCheckClearsTheLogin() {
        mainScreen(fingerprintEnrolled = true)
        val renewed = jwt("sid" to "sid-2", "exp" to Long.MAX_VALUE / 2000)
        answer("/pam/v1/api/user/login", json("""{"jwt": "$renewed"}"""))
        // Stored after mainScreen, so only the resume below sees this login.
        activity.loginDataDBService.insertCurrentData(LoginData("user-1", jwt("sid" to "sid-1", "exp" to Long.MAX_VALUE / 2000)))
        // Reset so the test can tell whether the check arms it again.
        activity.viewModel.nativeLoginStarted = false

        // Resume sends the stored token and stores the renewed one from the answer.
        controller.pause().resume()
        until { activity.loginDataDBService.getCurrentToken() == renewed }
        // "ey" is how the encoded token's header starts.
        assertTrue(requests.first().getHeader("Authorization")!!.startsWith("Bearer ey"))
        assertFalse(activity.viewModel.nativeLoginStarted)

        // The PAM no longer knows the session (no answer: 404).
        controller.pause().resume()
        // No answer is queued, so the 404 clears the token.
        until { activity.loginDataDBService.getCurrentToken().isEmpty() }
        assertTrue(activity.viewModel.nativeLoginStarted)
    }

    @Test
    fun anExpiredTokenOrLogoutOnStartClearsTheLoginAndArmsNativeLogin() {
        mainScreen(shouldLogoutOnStart = true, fingerprintEnrolled = true)
        // Logout is answered with an empty 200.
        answer("/pam/v1/api/user/logout", MockResponse())
        val valid = jwt("sid" to "sid-1", "exp" to Long.MAX_VALUE / 2000)
        activity.loginDataDBService.insertCurrentData(LoginData("user-1", valid))
        activity.viewModel.nativeLoginStarted = false

        controller.pause().resume()
        // shouldLogoutOnStart logs out even a token that has not expired.
        until { paths("/pam/v1/api/user/logout").isNotEmpty() && activity.loginDataDBService.getCurrentToken().isEmpty() }
        assertTrue(activity.viewModel.nativeLoginStarted)

        activity.viewModel.nativeLoginStarted = false
        // exp 1 lies long in the past.
        activity.loginDataDBService.insertCurrentData(LoginData("user-1", jwt("sid" to "sid-1", "exp" to 1)))
        controller.pause().resume()

        // Asserted without waiting: an expired token is cleared with no network call.
        assertEquals("", activity.loginDataDBService.getCurrentToken())
        assertTrue(activity.viewModel.nativeLoginStarted)
        // The only PAM request is the logout from the first resume.
        assertEquals(1, paths("/pam/").size)
    }

    private fun nativeLogin(openIdLocation: String) {
        mainScreen(fingerprintEnrolled = true)
        // The federal login path has no "/pam" prefix; its lastLogin is shown to the player.
        answer("/v1/api/user/login", json("""{"jwt": "jwt-federal", "lastLogin": "2026-12-01T10:00:00Z"}"""))
        // The OpenID step answers with a redirect whose Location carries the outcome.
        answer("/openid/v1/login", MockResponse().setResponseCode(302).setHeader("Location", openIdLocation))
        answer("/pam/v1/api/user/login", json("""{"jwt": "${jwt("sub" to "user-7", "sid" to "sid-7")}"}"""))
        answer("/v1/api/ott/create", json("""{"token": "ott-1"}"""))
        // mainScreen with fingerprintEnrolled leaves native login armed.
        assertTrue(activity.viewModel.nativeLoginStarted)
        // The fingerprint prompt hands back the stored credentials.
        activity.getCredentials(Credentials("player@casino.test", "secret"))
    }

    @Test
    fun nativeLoginReloadsTheSiteWithAnOttAndShowsTheLastLogin() {
        nativeLogin("${server.url("/casino/")}?theme=casino&code=code-1")
        until { shadowOf(web).lastLoadedUrl.endsWith("?ott=ott-1") }

        // Order: federal login, OpenID, state PAM login, one-time token.
        assertEquals(listOf("/v1/api/user/login", "/openid/v1/login", "/pam/v1/api/user/login", "/v1/api/ott/create"), requests.take(4).map { it.path })
        // The state PAM login sends only the code taken from the redirect.
        assertEquals("""{"code":"code-1"}""", requests[2].body.readUtf8())
        assertEquals("user-7", activity.loginDataDBService.getCurrentLoginId())
        // The snackbar appears after the reload, so it is waited for.
        until { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertTrue(activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.contains("2026"))
    }

    @Test
    fun anOpenIdDenialForMfaCapturedFromTheRedirectOpensTheFederalLogin() {
        nativeLogin("${server.url("/casino/")}?error=access_denied&reason=mfa-required")
        until { shadowOf(web).lastLoadedUrl.contains("/federal/en/login") }

        // The flow stops after OpenID: no PAM login and no one-time token.
        assertEquals(listOf("/v1/api/user/login", "/openid/v1/login"), requests.map { it.path })
        assertTrue(shadowOf(web).lastLoadedUrl.contains("client_id=client-pa"))
    }

    @Test
    fun aRefusedFederalLoginClearsTheFingerprintData() {
        mainScreen(fingerprintEnrolled = true)
        answer("/v1/api/user/login", MockResponse().setResponseCode(401))
        activity.getCredentials(Credentials("player@casino.test", "wrong"))
        until { activity.viewModel.displayNativeLoginFailedInfo.value == true }

        // A 401 from the federal login must turn fingerprint login off.
        assertFalse(activity.fingerprintManager.isFingerprintEnabled())
    }
}

/**
 * The dialog's arguments hold exactly one list of GeoError; single() fails on none or more.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
private fun android.os.Bundle.getSerializableCompat() =
    keySet().mapNotNull { get(it) as? ArrayList<com.meldabex.goldrush.geocheck.service.GeoError> }.single()
