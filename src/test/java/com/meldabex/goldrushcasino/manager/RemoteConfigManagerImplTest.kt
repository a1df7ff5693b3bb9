package com.meldabex.goldrushcasino.manager

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigTemplateStore
import com.meldabex.goldrushcasino.view.activity.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerImplTest {
    // The upgrade dialog is a Hilt fragment, which needs the app component; on a state-selection
    // screen the manager records the offered version without showing it.
    class SelectStateHostActivity : BaseActivity()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun perStateValuesAndOfferedVersionFromTheFetchedConfig() {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val (prefs, env) = testEnvironment(context)
        /**
         * Published before the manager is built, so the first fetch sees these values; keys ending
         * in "_nj" are read for the selected state "nj".
         */
        RemoteConfigTemplateStore.publish(
            mapOf(
                "whatsnew_nj" to """[{"id":1}]""",
                "shortcuts_list_nj" to """[{"id":"s1","label":"Slots","icon":"ic_slots","url":"https://casino.test/slots"}]""",
                "inject_mobile_cfg_enable" to true, "ignorePreCheck" to "1", "app_version" to 206, "force_upgrade" to true
            )
        )
        val manager = RemoteConfigManagerImpl(prefs, env)
        var fetchEnded = false
        /**
         * Set before the activity starts, so the end of the first fetch is observed.
         */
        manager.setOnFetchCompletedListener { fetchEnded = true }
        val controller = Robolectric.buildActivity(SelectStateHostActivity::class.java)
        /**
         * Set before setup(), so onCreate works with these instances.
         */
        controller.get().remoteConfigManager = manager
        controller.get().debugManager = DebugManagerImpl()
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fetchEnded)
        assertEquals("""[{"id":1}]""", manager.whatsNewItems)
        assertEquals(listOf("s1"), manager.shortcuts.map { it.id })
        /**
         * The portal flag is not published and stays false; the string "1" reads as true for
         * ignorePreCheck.
         */
        assertEquals(listOf(true, false, true), listOf(manager.injectMobileConfig, manager.injectMobileConfigPortal, manager.ignorePreCheck))
        /**
         * The offered version is recorded even though no dialog is shown on this screen.
         */
        assertEquals(206, prefs.appVersionUpdated)
        assertNull(activity.supportFragmentManager.findFragmentByTag("upgrade_dialog"))

        // A realtime update is activated at once; after "not now" a newer version is not offered.
        prefs.notNowUpdateClicked = true
        /**
         * A second publish arrives as a realtime update with no new fetch call; version 207 is not
         * recorded because "not now" was clicked.
         */
        RemoteConfigTemplateStore.publish(mapOf("whatsnew_nj" to "[]", "app_version" to 207))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("[]", manager.whatsNewItems)
        assertEquals(206, prefs.appVersionUpdated)
    }
}
