package com.meldabex.goldrushcasino.manager

import android.app.Activity
import android.os.Looper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePlayRatingManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = testEnvironment(context).first
    // As in a debug build, where the manager uses FakeReviewManager (the Play Store can't be had here).
    private val debugBuild = object : DebugManager by DebugManagerImpl() {
        override val isDebug = true
    }

    @Test
    fun reviewFlowRunsOnlyThirtyDaysAfterTheStoredTimestamp() {
        val manager = GooglePlayRatingManagerImpl(context, prefs, debugBuild)
        // Runs whatever construction queued on the main looper before the first flow starts.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // 29 days is under the 30-day gap, so the flow must not run and the stored timestamp must
        // stay unchanged.
        val recent = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(29)
        prefs.ratingTimestamp = recent
        manager.startReviewFlow(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(recent, prefs.ratingTimestamp)

        prefs.ratingTimestamp = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        // Taken after the 31-day value is stored; a run of the flow stamps the current time, which
        // is then at least this.
        val before = System.currentTimeMillis()
        manager.startReviewFlow(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.ratingTimestamp >= before)
    }
}
