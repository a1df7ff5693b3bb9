package com.meldabex.goldrushcasino.view.activity.maintenance

import androidx.lifecycle.SavedStateHandle
import com.meldabex.goldrushcasino.manager.RecordingFirebaseAnalytics
import com.meldabex.goldrushcasino.view.ShellTestKit
import com.meldabex.goldrushcasino.view.await
import com.meldabex.goldrushcasino.view.enqueueConfig
import com.meldabex.goldrushcasino.view.stateJson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class MaintenanceDecisionTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anInactiveStateOpensMaintenanceAndActiveAgainReturnsToMain() = runBlocking {
        val kit = ShellTestKit(RuntimeEnvironment.getApplication(), server)
        // Each enqueueConfig serves one response in order; this first one is read by
        // getGlobalConfig.
        server.enqueueConfig(stateJson("NJ", "New Jersey", true, "https://nj.casino.test/"))
        kit.federalPam.createService()
        kit.env.states = kit.federalPam.getGlobalConfig().getOrThrow()
        kit.env.setSelectedState("nj")

        val main = kit.mainViewModel()
        // Second response: the same state, now inactive, for the next checkGlobalConfig.
        server.enqueueConfig(stateJson("NJ", "New Jersey", false, "https://nj.casino.test/"))
        main.checkGlobalConfig()
        assertTrue(await(main.openMaintenance))

        // Shares the environment and service with the main view model, so it checks the same
        // selected state.
        val maintenance = MaintenanceViewModel_Factory.newInstance(kit.env, kit.federalPam, SavedStateHandle())
        server.enqueueConfig(stateJson("NJ", "New Jersey", true, "https://nj.casino.test/"))
        maintenance.checkGlobalConfig()
        assertTrue(await(maintenance.openMainActivity))
        // An active state again leads back to the main screen, not to state selection.
        assertNull(maintenance.openSelectStateActivity.value)
    }
}
