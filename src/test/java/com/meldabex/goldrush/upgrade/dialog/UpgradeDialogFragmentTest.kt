package com.meldabex.goldrush.upgrade.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.remoteconfig.RemoteConfigTemplateStore
import com.meldabex.goldrush.upgrade.databinding.DialogFragmentUpgradeBinding
import com.meldabex.goldrushcasino.view.activity.main.MainActivity
import com.meldabex.goldrushcasino.view.startMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The upgrade prompt as the fetched remote config brings it up on the main screen. */
@RunWith(RobolectricTestRunner::class)
class UpgradeDialogFragmentTest {

    private fun offer(forced: Boolean): Pair<MainActivity, DialogFragmentUpgradeBinding> {
        // Published before the activity starts, so the fetch during startup sees these values.
        RemoteConfigTemplateStore.publish(mapOf("app_version" to 206, "force_upgrade" to forced))
        val activity = startMainActivity()
        shadowOf(Looper.getMainLooper()).idle()
        // Fails here if the fetched config did not bring up the dialog.
        val dialog = activity.supportFragmentManager.findFragmentByTag("upgrade_dialog")!!
        return activity to DialogFragmentUpgradeBinding.bind(dialog.requireView())
    }

    /**
     * Clears the published values so a later test does not start with an upgrade prompt.
     */
    @After
    fun unpublish() = RemoteConfigTemplateStore.publish(emptyMap())

    @Test
    fun forcedUpgradeHasNoNotNowAndOpensTheStore() {
        val (activity, binding) = offer(forced = true)
        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        assertEquals(View.INVISIBLE, binding.upgradeNotNow.visibility)
        assertEquals("This version of the app is no longer supported. Please update to continue.", binding.upgradeInfo.text.toString())
        binding.upgradeOkButton.performClick()
        val store = shadowOf(activity).nextStartedActivity
        // OK opens a market: URI with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW to "market", store.action to store.data?.scheme)
    }

    @Test
    fun optionalUpgradeStoresNotNow() {
        val (activity, binding) = offer(forced = false)
        assertEquals("A new version of the app is available.", binding.upgradeInfo.text.toString())
        binding.upgradeNotNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // "Not now" stores the choice and then dismisses the dialog.
        assertTrue(activity.sharedPreferencesManager.notNowUpdateClicked)
        assertNull(activity.supportFragmentManager.findFragmentByTag("upgrade_dialog"))
    }
}
