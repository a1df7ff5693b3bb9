package com.meldabex.goldrush.servicepam.network

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.meldabex.goldrush.core.manager.Environment
import com.meldabex.goldrush.core.manager.EnvironmentManagerData
import com.meldabex.goldrush.core.manager.EnvironmentManagerImpl
import com.meldabex.goldrush.core.network.ServiceGeneratorImpl
import com.meldabex.goldrushcasino.manager.SharedPreferencesManagerImpl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateConfigurationTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun configBecomesStatesAndWebviewUrlsCarryTheKeyOnlyOnStateHosts() = runBlocking {
        // A null entry still yields a state code ("mi") but counts as neither supported nor
        // active. The keys shed their "US-" prefix and become lower case.
        server.enqueue(MockResponse().setBody("""
            {"US-PA": {"name": "Pennsylvania", "isActive": true, "isSupported": true,
                       "appUrl": "https://pa.casino.test/", "pamEndpoint": "https://pam.pa.test/"},
             "US-NJ": {"name": "New Jersey", "isActive": false, "isSupported": true,
                       "appUrl": "https://nj.casino.test/home?x=1", "portalUrl": "https://portal.nj.test/",
                       "whitelistedUrls": ["nj.casino.test"]},
             "US-MI": null}
        """.trimIndent()))
        val preferences = SharedPreferencesManagerImpl(
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        )
        // Only this environment carries the mock server's URL and the "access=key1" key that the
        // webview URLs below must gain.
        val environmentManager = EnvironmentManagerImpl(
            EnvironmentManagerData(listOf(Environment("dev-localhost", "access=key1", server.url("/").toString()))),
            preferences
        )
        // The environment is selected before the service is created, and the config request then
        // reaches the mock server.
        environmentManager.setSelectedEnvironment("dev-localhost")
        val federalPam = CommunicationFederalPamServiceImpl(
            ServiceGeneratorImpl(OkHttpClient.Builder(), Gson()), environmentManager,
            CommunicationFederalPamServiceData("v1/api/config/native-config-casino/android", "v1/api/user/login", "openid/v1/login"),
            NoRedirectInterceptor()
        )
        federalPam.createService()

        // getOrThrow fails the test on a failed fetch instead of storing an empty list.
        environmentManager.states = federalPam.getGlobalConfig().getOrThrow()

        assertEquals("/v1/api/config/native-config-casino/android", server.takeRequest().path)
        // Sorted because only membership is asserted, not order.
        assertEquals(listOf("mi", "nj", "pa"), environmentManager.allStateCodes.sorted())
        assertEquals(listOf("nj", "pa"), environmentManager.allSupportedStateCodes.sorted())
        assertEquals(listOf("pa"), environmentManager.allActiveStateCodes)
        // Upper-case "NJ" still selects the state stored as "nj".
        environmentManager.setSelectedState("NJ")
        assertEquals(listOf("nj.casino.test"), environmentManager.state.whitelistedUrls)
        // The appUrl already has a query ("?x=1"), so the key is joined with "&".
        assertEquals("https://nj.casino.test/home?x=1&access=key1", environmentManager.getWebviewUrl())
        assertEquals("https://portal.nj.test/promo?access=key1", environmentManager.getWebviewUrl("https://portal.nj.test/promo"))
        // A host that belongs to no state URL gets no key.
        assertEquals("https://elsewhere.test/promo", environmentManager.getWebviewUrl("https://elsewhere.test/promo"))
    }

    @Test
    fun aSelectionNoLongerConfiguredIsNotRestoredAndAnUnknownEnvironmentIsNotSaved() {
        val preferences = SharedPreferencesManagerImpl(
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        )
        preferences.environmentType = "removed"
        preferences.selectedState = "mi"
        // Stored states use a list with "code" fields, not the server's keyed map.
        preferences.statesConfig = """[{"code": "nj", "isSupported": true}, {"code": "pa", "isSupported": true}]"""

        val environmentManager = EnvironmentManagerImpl(
            EnvironmentManagerData(listOf(Environment("production", "", "https://federal-pam.test/"))), preferences
        )

        // The stored "mi" is not restored, so no state is excluded and both nj and pa count as
        // other.
        assertEquals(listOf("nj", "pa"), environmentManager.otherSupportedStateCodes)
        // An unknown environment throws and leaves the stored "removed" value untouched.
        assertThrows(NoSuchElementException::class.java) { environmentManager.setSelectedEnvironment("gone") }
        assertEquals("removed", preferences.environmentType)
    }
}
