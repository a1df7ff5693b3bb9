package com.meldabex.goldrushcasino.manager

import android.os.Bundle
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.meldabex.goldrush.geocheck.service.GeoError
import com.meldabex.goldrush.geocheck.service.HandleType
import com.meldabex.goldrushcasino.db.GoldrushDatabase
import com.meldabex.goldrushcasino.db.loginData.LoginData
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Records what reaches FirebaseAnalytics.logEvent; Play services' measurement can't run here. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    /**
     * Replaces the real logEvent; a null params bundle is stored as an empty one so the assertions
     * can always read from it.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    companion object {
        /**
         * Shared by every test in the process, so it is cleared right before the events under
         * test.
         */
        val events = mutableListOf<Pair<String, Bundle>>()
    }
}

/**
 * The shadow only applies to instrumented classes, so the Firebase analytics package is listed for
 * instrumentation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eventsReachAnalyticsWithStateAndComputedParams() {
        // Only initialised once, since a second initialisation of the default app throws.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val (prefs, env) = testEnvironment(context)
        val database = Room.inMemoryDatabaseBuilder(context, GoldrushDatabase::class.java).allowMainThreadQueries().build()
        val loginData = LoginDataDBServiceImpl(database.getLoginDataDao())
        loginData.insertCurrentData(LoginData("user-7", "token"))
        val manager = AnalyticsManagerImpl(context, env, prefs, loginData)
        // Cleared after the manager is built, so anything logged earlier doesn't shift the three
        // events destructured below.
        RecordingFirebaseAnalytics.events.clear()

        // A numeric code goes out as a gate 1 error with error_code "605"; a null code with a code
        // string goes out as a gate 2 error with that string as error_name.
        manager.geocheckError(GeoError(605, HandleType.TRY_AGAIN__CANCEL, codeString = ""))
        manager.geocheckError(GeoError(null, HandleType.NULL, codeString = "IP_BLOCKED"))
        manager.ftdEvent("25.00", "tx-1")

        // Destructuring takes the first three events in logging order, so the calls above must
        // keep their order.
        val (gate1, gate2, ftd) = RecordingFirebaseAnalytics.events
        assertEquals("geocheck_gate1_error", gate1.first)
        assertEquals(listOf("Android", "nj", "605"), listOf("platform", "state", "error_code").map { gate1.second.getString(it) })
        assertEquals("geocheck_gate2_error" to "IP_BLOCKED", gate2.first to gate2.second.getString("error_name"))
        assertEquals("FTD", ftd.first)
        assertEquals(
            listOf("user-7", "25.00", "tx-1", "USD"),
            listOf("UUID", "Amount", "TransactionId", "Currency").map { ftd.second.getString(it) }
        )
    }
}
