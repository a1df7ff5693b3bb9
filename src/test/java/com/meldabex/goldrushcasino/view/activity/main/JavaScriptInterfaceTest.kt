package com.meldabex.goldrushcasino.view.activity.main

import com.meldabex.goldrush.geocheck.service.VelveTecReason
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.view.ShellTestKit
import com.meldabex.goldrushcasino.view.await
import com.meldabex.goldrushcasino.view.enqueueConfig
import com.meldabex.goldrushcasino.view.stateJson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class JavaScriptInterfaceTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginFromThePageStoresTheCredentialsAndStartsTheGeocheck() = runBlocking {
        val kit = ShellTestKit(RuntimeEnvironment.getApplication(), server)
        // Queued before createService and getGlobalConfig read it; the state "PA" is selected
        // below as "pa".
        server.enqueueConfig(stateJson("PA", "Pennsylvania", true, "https://pa.casino.test/"))
        kit.federalPam.createService()
        kit.env.states = kit.federalPam.getGlobalConfig().getOrThrow()
        kit.env.setSelectedState("pa")
        val viewModel = kit.mainViewModel()
        // Cleared so only the event from the page's login is compared.
        RecordingFirebaseAnalytics.events.clear()

        JavaScriptInterface(viewModel).loginCredentialsFromWeb("user-1", "jwt-1")

        assertEquals("user-1", kit.loginData.getCurrentLoginId())
        assertEquals("jwt-1", kit.loginData.getCurrentToken())
        // The login must request location permission with the LOGIN reason.
        assertEquals(VelveTecReason.LOGIN, await(viewModel.checkLocationPermission))
        assertEquals(listOf("login"), RecordingFirebaseAnalytics.events.map { it.first })
    }
}
