package com.meldabex.goldrushcasino.view.activity.selectState

import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import com.meldabex.goldrushcasino.view.ShellTestKit
import com.meldabex.goldrushcasino.view.await
import com.meldabex.goldrushcasino.view.enqueueConfig
import com.meldabex.goldrushcasino.view.stateJson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectStateViewModelTest {
    private val server = MockWebServer()
    /**
     * JUnit makes a new instance per test, so each test gets its own server and kit.
     */
    private val kit = ShellTestKit(RuntimeEnvironment.getApplication(), server)
    private val pa = stateJson("PA", "Pennsylvania", true, "https://pa.casino.test/")
    /**
     * NJ is inactive and PA active; the maintenance test relies on choosing NJ.
     */
    private val nj = stateJson("NJ", "New Jersey", false, "https://nj.casino.test/")

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel() =
        SelectStateViewModel_Factory.newInstance(kit.context, kit.env, kit.prefs, kit.federalPam, SavedStateHandle())

    @Test
    fun withoutLocationTheListOffersTheConfiguredStatesAndATapChoosesOne() {
        server.enqueueConfig(pa, nj)
        val viewModel = viewModel()

        viewModel.initData()
        // Takes the no-location path, where the state list is offered.
        viewModel.permissionNotGranted()

        assertTrue(await(viewModel.stateSwitcherDisplay))
        // takeRequest gives the first request the server received: the Android config fetch.
        assertEquals("/v1/api/config/native-config-casino/android", server.takeRequest().path)
        // A tap on a row goes to selectState with that row's state.
        val adapter = StateRecyclerViewAdapter(kit.env.allSupportedStates) { viewModel.selectState(it) }
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(FrameLayout(kit.context), 0).also { adapter.onBindViewHolder(it, position) }
        }.associateBy { it.binding.selectState.text.toString() }
        assertEquals(setOf("Pennsylvania", "New Jersey"), rows.keys)

        rows.getValue("Pennsylvania").binding.selectStateItem.performClick()

        assertEquals("pa", kit.env.state.code)
        assertEquals("pa", kit.prefs.selectedState)
        // Choosing from the list stores the state but does not move to the next screen.
        assertNull(viewModel.openNextActivity.value)
    }

    @Test
    fun aChosenStateThatIsInactiveLeadsToMaintenance() {
        // The saved choice must be set before initData reads the states.
        kit.prefs.selectedState = "nj"
        server.enqueueConfig(pa, nj)
        val viewModel = viewModel()

        viewModel.initData()
        viewModel.permissionNotGranted()

        assertTrue(await(viewModel.showMaintenance))
        assertNull(viewModel.openNextActivity.value)
    }

    @Test
    fun aFailedConfigurationWithNoStatesKnownStillOffersTheList() {
        // The config fails and no states are known, yet the list is still offered, empty.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.initData()
        viewModel.permissionNotGranted()

        assertTrue(await(viewModel.stateSwitcherDisplay))
        assertTrue(kit.env.allSupportedStates.isEmpty())
    }
}
