// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf is not served here): a named
// timing with counters; start and stop take effect once each, as in the real SDK.
package com.google.firebase.perf.metrics

import android.os.SystemClock

class Trace internal constructor(
    val name: String,
    private val onStopped: (Trace) -> Unit
) {
    private val metrics = mutableMapOf<String, Long>()
    private var startMillis = -1L
    private var stopMillis = -1L

    fun start() {
        if (startMillis < 0) startMillis = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startMillis < 0 || stopMillis >= 0) return
        stopMillis = SystemClock.elapsedRealtime()
        onStopped(this)
    }

    /**
     * Accepts any metric name; the SDK rejects names that break its naming rules.
     */
    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = getLongMetric(metricName) + incrementBy
    }

    fun putMetric(metricName: String, value: Long) {
        metrics[metricName] = value
    }

    fun getLongMetric(metricName: String): Long = metrics[metricName] ?: 0L

    /**
     * Stand-in only: milliseconds between start and stop, -1 while the trace has not finished.
     */
    val durationMillis: Long
        get() = if (stopMillis >= 0) stopMillis - startMillis else -1L
}
