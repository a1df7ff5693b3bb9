// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no
// registry here serves: traces are timed and kept in memory instead of being uploaded.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    private val finished = mutableListOf<Trace>()

    fun newTrace(traceName: String): Trace = Trace(traceName) { trace ->
        synchronized(finished) { finished.add(trace) }
    }

    /**
     * Stand-in only: the traces stopped so far, oldest first (what the real SDK would upload).
     */
    val stoppedTraces: List<Trace>
        get() = synchronized(finished) { finished.toList() }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
