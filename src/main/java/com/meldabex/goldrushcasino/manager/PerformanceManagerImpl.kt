/*
 * Measures the loading animation and geocheck phases as Firebase Performance custom traces, one
 * nullable field per phase. Each start call creates and starts a fresh trace; each stop ends the
 * held trace and clears the field, so a stop with no running trace, or a repeated stop, does
 * nothing.
 */
package com.meldabex.goldrushcasino.manager

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject

class PerformanceManagerImpl @Inject constructor() : PerformanceManager {

    companion object {
        private const val TRACE_LOADING_ANIMATION_TIME = "loading_animation_time"
        private const val TRACE_GEOCHECK_TIME = "geocheck_time"
    }

    private var laodingAnimationTime: Trace? = null
    private var geocheckTime: Trace? = null

    override fun startTraceLoadingAnimationTime() {
        laodingAnimationTime = FirebasePerformance.getInstance().newTrace(TRACE_LOADING_ANIMATION_TIME)
        laodingAnimationTime?.start()
    }

    override fun stopTraceLoadingAnimationTime() {
        laodingAnimationTime?.stop()
        laodingAnimationTime = null
    }

    override fun startTraceGeocheckTime() {
        geocheckTime = FirebasePerformance.getInstance().newTrace(TRACE_GEOCHECK_TIME)
        geocheckTime?.start()
    }

    override fun stopTraceGeocheckTime() {
        geocheckTime?.stop()
        geocheckTime = null
    }
}
