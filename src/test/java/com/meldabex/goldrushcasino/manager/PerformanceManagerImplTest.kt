package com.meldabex.goldrushcasino.manager

import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceManagerImplTest {
    @Test
    fun tracesReachPerformanceOncePerStartAndStop() {
        val performance = FirebasePerformance.getInstance()
        // The stopped-trace list outlives this test, so only traces added after this point are
        // checked.
        val before = performance.stoppedTraces.size
        val manager = PerformanceManagerImpl()

        manager.startTraceLoadingAnimationTime()
        manager.startTraceGeocheckTime()
        manager.stopTraceGeocheckTime()
        manager.stopTraceLoadingAnimationTime()
        // A second stop of the same trace adds nothing; traces are listed in the order they were
        // stopped.
        manager.stopTraceLoadingAnimationTime()

        val traces = performance.stoppedTraces.drop(before)
        assertEquals(listOf("geocheck_time", "loading_animation_time"), traces.map { it.name })
        assertEquals(true, traces.all { it.durationMillis >= 0 })
    }
}
