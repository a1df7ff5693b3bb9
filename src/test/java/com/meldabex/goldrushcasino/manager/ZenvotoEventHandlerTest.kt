package com.meldabex.goldrushcasino.manager

import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZenvotoEventHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val deeplinkManager = DeeplinkManagerImpl()

    /**
     * Each call builds a fresh environment; choose false leaves it without a selected state.
     */
    private fun handler(choose: Boolean = true): ZenvotoEventHandler {
        val env = testEnvironment(context, choose).second
        return ZenvotoEventHandler(KochavaManagerImpl(context, env, deeplinkManager), deeplinkManager, env)
    }

    @Test
    fun eventsBecomeDeepLinkRoutes() {
        val handler = handler()
        // The key "NJ" matches the state "nj" regardless of case; its path is appended to the
        // state's casino URL.
        handler.handleEvent(context, "CasinoEvent", JSONObject("""{"NJ": "games/slots"}"""))
        assertEquals(DeepLinkRoute("https://casino.test/games/slots"), deeplinkManager.deepLinkRoute.value)

        // "all" applies to any state; the federal portal path gets the state's client id and the
        // URL-encoded casino URL as redirect_uri.
        handler.handleEvent(context, "FederalEvent", JSONObject("""{"all": "register"}"""))
        assertEquals(
            "https://federal.test/portal/register?client_id=client-1&redirect_uri=https%3A%2F%2Fcasino.test%2F",
            deeplinkManager.deepLinkRoute.value?.link
        )

        // An external URL is kept as given and typed EXTERNAL.
        handler.handleEvent(context, "ExternalEvent", JSONObject("""{"URL": "https://ext.test/page"}"""))
        assertEquals(DeepLinkRoute("https://ext.test/page", DeeplinkType.EXTERNAL), deeplinkManager.deepLinkRoute.value)

        // A DeepLink event goes through Kochava, which hands the destination back on the main thread.
        handler.handleEvent(context, "DeepLink", JSONObject("""{"url": "https://smart.link/x?destination=https%3A%2F%2Fcasino.test%2Fpromo"}"""))
        // The route is the URL-decoded destination parameter of the link.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DeepLinkRoute("https://casino.test/promo"), deeplinkManager.deepLinkRoute.value)
    }

    @Test
    fun nothingIsRoutedBeforeAStateIsChosen() {
        // Even an "all" key gives no route while no state is chosen.
        handler(choose = false).handleEvent(context, "CasinoEvent", JSONObject("""{"all": "games"}"""))
        assertNull(deeplinkManager.deepLinkRoute.value)
    }
}
