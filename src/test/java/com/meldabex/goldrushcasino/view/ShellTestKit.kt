package com.meldabex.goldrushcasino.view

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.meldabex.goldrush.core.manager.Environment
import com.meldabex.goldrush.core.manager.EnvironmentManagerData
import com.meldabex.goldrush.core.manager.EnvironmentManagerImpl
import com.meldabex.goldrush.core.network.ServiceGeneratorImpl
import com.meldabex.goldrush.fingerprint.manager.CryptographyManagerImpl
import com.meldabex.goldrush.fingerprint.manager.FingerprintManagerImpl
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceData
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamServiceImpl
import com.meldabex.goldrush.servicepam.network.CommunicationPamServiceData
import com.meldabex.goldrush.servicepam.network.CommunicationPamServiceImpl
import com.meldabex.goldrush.servicepam.network.NoRedirectInterceptor
import com.meldabex.goldrushcasino.db.GoldrushDatabase
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBServiceImpl
import com.meldabex.goldrushcasino.manager.AnalyticsManagerImpl
import com.meldabex.goldrushcasino.manager.AppsFlyerManagerImpl
import com.meldabex.goldrushcasino.manager.DebugManagerImpl
import com.meldabex.goldrushcasino.manager.DeeplinkManagerImpl
import com.meldabex.goldrushcasino.manager.KochavaManagerImpl
import com.meldabex.goldrushcasino.manager.RemoteConfigManagerImpl
import com.meldabex.goldrushcasino.manager.SharedPreferencesManagerImpl
import com.meldabex.goldrushcasino.manager.ZenvotoEventHandler
import com.meldabex.goldrushcasino.manager.ZenvotoManagerImpl
import com.meldabex.goldrushcasino.view.activity.main.MainViewModel
import com.meldabex.goldrushcasino.view.activity.main.MainViewModel_Factory
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf

/** One state of the federal PAM configuration, as the server sends it. */
fun stateJson(code: String, name: String, active: Boolean, url: String) =
    """"US-$code": {"name": "$name", "isActive": $active, "isSupported": true, "appUrl": "$url",
       "portalUrl": "${url}portal/", "pamEndpoint": "${url}pam/"}"""

/**
 * One response per call holding all given entries as one JSON object, so no states gives "{}"; the
 * server hands queued responses out in order, one per request.
 */
fun MockWebServer.enqueueConfig(vararg states: String) =
    enqueue(MockResponse().setBody(states.joinToString(",", "{", "}")))

/** The app's objects as its modules build them, with the federal PAM at [server]. */
class ShellTestKit(val context: Context, server: MockWebServer) {
    // A preferences file of its own, kept apart from the other test helpers' file.
    val prefs = SharedPreferencesManagerImpl(context.getSharedPreferences("shell_test", Context.MODE_PRIVATE))
    // The environment's base URL is the mock server's root, so config and login requests from the
    // federal PAM service reach the server.
    val env = EnvironmentManagerImpl(
        EnvironmentManagerData(listOf(Environment("production", "", server.url("/").toString()))), prefs
    ).apply { setSelectedEnvironment("production") }
    // These paths resolve against the selected environment's URL.
    val federalPam = CommunicationFederalPamServiceImpl(
        ServiceGeneratorImpl(OkHttpClient.Builder(), Gson()), env,
        CommunicationFederalPamServiceData("v1/api/config/native-config-casino/android", "v1/api/user/login", "openid/v1/login"),
        NoRedirectInterceptor()
    )
    // In-memory, with main-thread queries allowed, since the view model reads it from the test
    // thread.
    val loginData = LoginDataDBServiceImpl(
        Room.inMemoryDatabaseBuilder(context, GoldrushDatabase::class.java).allowMainThreadQueries().build().getLoginDataDao()
    )

    fun mainViewModel(): MainViewModel {
        // Analytics and remote config need the default FirebaseApp, which may only be initialised
        // once.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val analytics = AnalyticsManagerImpl(context, env, prefs, loginData)
        // One deeplink manager shared by Kochava, the Zenvoto handler and AppsFlyer, so routes
        // from any of them land in the same place.
        val deeplinks = DeeplinkManagerImpl()
        val kochava = KochavaManagerImpl(context, env, deeplinks)
        // Arguments follow MainViewModel's constructor order, as the generated factory takes them;
        // every call builds fresh managers.
        return MainViewModel_Factory.newInstance(
            context, loginData, DebugManagerImpl(), analytics,
            CommunicationPamServiceImpl(
                ServiceGeneratorImpl(OkHttpClient.Builder(), Gson()), env, loginData,
                CommunicationPamServiceData("v1/api/geolocation/license", "v1/api/geolocation/verify", "v1/api/user/logout",
                    "v1/api/geolocation/ip", "v1/api/user/login", "openid/v1/login", "/v1/api/ott/create")
            ),
            federalPam, RemoteConfigManagerImpl(prefs, env), prefs,
            FingerprintManagerImpl(CryptographyManagerImpl(), prefs, analytics, env, loginData),
            env, kochava, ZenvotoManagerImpl(context, ZenvotoEventHandler(kochava, deeplinks, env)),
            AppsFlyerManagerImpl(context, deeplinks, prefs), SavedStateHandle()
        )
    }
}

/** Runs the main looper until [data] holds a value (network answers arrive on OkHttp's threads). */
fun <T> await(data: LiveData<T>): T {
    // Gives up after 5000 ms instead of hanging the test.
    val deadline = System.currentTimeMillis() + 5000
    while (data.value == null && System.currentTimeMillis() < deadline) {
        // Idling delivers values posted to the main thread; the short sleep gives OkHttp's threads
        // time to answer.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Still null at the deadline fails the test, so a LiveData whose expected value is null can't
    // be awaited this way.
    return data.value ?: error("no value")
}
