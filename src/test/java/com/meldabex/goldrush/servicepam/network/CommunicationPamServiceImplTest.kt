package com.meldabex.goldrush.servicepam.network

import android.preference.PreferenceManager
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.meldabex.goldrush.core.manager.Environment
import com.meldabex.goldrush.core.manager.EnvironmentManagerData
import com.meldabex.goldrush.core.manager.EnvironmentManagerImpl
import com.meldabex.goldrush.core.network.ServiceGeneratorImpl
import com.meldabex.goldrushcasino.db.GoldrushDatabase
import com.meldabex.goldrushcasino.db.loginData.LoginData
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBServiceImpl
import com.meldabex.goldrushcasino.manager.SharedPreferencesManagerImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunicationPamServiceImplTest {

    /**
     * Serves both the environment root and the state's "/pam/" base, so each request's path shows
     * which base it used.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun pamCallsUseTheirPathsAndHeaders() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = SharedPreferencesManagerImpl(PreferenceManager.getDefaultSharedPreferences(context))
        val environmentManager = EnvironmentManagerImpl(
            EnvironmentManagerData(listOf(Environment("dev-localhost", "", server.url("/").toString()))), preferences
        )
        // The state's PAM base is "/pam/" on the mock server; the other URLs are never requested
        // here.
        environmentManager.states = CommunicationFederalPamConverter.convertGlobalConfigResponse(
            mapOf("US-PA" to GlobalConfigResponseDTO("Pennsylvania", true, true, "https://pa.test/", null, null,
                server.url("/pam/").toString(), null, null, null, null, null, null, null, null, null))
        )
        // The config key "US-PA" becomes the code "pa"; selecting it routes the PAM calls to
        // "/pam/".
        environmentManager.setSelectedState("pa")
        val loginData = LoginDataDBServiceImpl(
            Room.inMemoryDatabaseBuilder(context, GoldrushDatabase::class.java).allowMainThreadQueries().build().getLoginDataDao()
        )
        // The expired-licence request sends this timestamp as "expires": the trailing "-0000" is
        // dropped and the colons are URL-encoded, giving 2001-01-01T00%3A00%3A00Z.
        loginData.insertCurrentData(LoginData("user-1", "jwt-1", geoLicenseTimestamp = "2001-01-01T00:00:00Z-0000"))
        val pam = CommunicationPamServiceImpl(
            ServiceGeneratorImpl(OkHttpClient.Builder(), Gson()), environmentManager, loginData,
            CommunicationPamServiceData("v1/api/geolocation/license", "v1/api/geolocation/verify", "v1/api/user/logout",
                "v1/api/geolocation/ip", "v1/api/user/login", "openid/v1/login", "/v1/api/ott/create")
        )
        pam.createService()
        // MockWebServer answers in queue order, so these bodies follow the order of the calls
        // below.
        server.enqueue(MockResponse().setBody("""{"license": "lic-1", "expires": "2099-01-01T00:00:00Z-0000"}"""))
        server.enqueue(MockResponse().setBody("""{"license": "lic-2", "expires": "2099-01-01T00:00:00Z-0000"}"""))
        server.enqueue(MockResponse().setBody("""{"proceed": true, "geolocateIn": "600"}"""))
        server.enqueue(MockResponse().setBody("""{"jwt": "jwt-2"}"""))
        // Logout needs only a successful empty response.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setBody("""{"token": "ott-1"}"""))

        assertEquals("lic-1", pam.getGeolocationLicense("Bearer jwt-1").getOrThrow().license)
        assertEquals("lic-2", pam.getGeolocationLicenseAfterExpired("Bearer jwt-1").getOrThrow().license)
        assertTrue(pam.postGeolocationVerify("Bearer jwt-1", "packet").getOrThrow().proceed)
        assertEquals("jwt-2", pam.getIsLoggedIn("Bearer jwt-1").getOrThrow().jwt)
        assertTrue(pam.getUserLogout("Bearer jwt-1").isSuccess)
        assertEquals("ott-1", pam.createOtt("jwt-2").getOrThrow().token)

        // takeRequest returns requests in the order they arrived, matching the calls above.
        server.takeRequest().let {
            assertEquals("/pam/v1/api/geolocation/license?expired=false", it.path)
            assertEquals("Bearer jwt-1", it.getHeader("Authorization"))
        }
        assertEquals("/pam/v1/api/geolocation/license?expired=true&expires=2001-01-01T00%3A00%3A00Z", server.takeRequest().path)
        server.takeRequest().let {
            assertEquals("/pam/v1/api/geolocation/verify", it.path)
            assertEquals("""{"data":"packet"}""", it.body.readUtf8())
        }
        // getIsLoggedIn is sent to the login path.
        assertEquals("/pam/v1/api/user/login", server.takeRequest().path)
        assertEquals("/pam/v1/api/user/logout", server.takeRequest().path)
        // The OTT path starts with "/", so Retrofit resolves it from the host root rather than
        // under "/pam/". The bearer token is the jwt passed to createOtt, and the same jwt is sent
        // in the body.
        server.takeRequest().let {
            assertEquals("/v1/api/ott/create", it.path)
            assertEquals("Bearer jwt-2", it.getHeader("Authorization"))
            assertEquals("""{"jwt":"jwt-2"}""", it.body.readUtf8())
        }
    }
}
