/*
 * Timing contract that adds loading-animation start and stop to the template's geocheck pair,
 * which it redeclares.
 */
package com.meldabex.goldrushcasino.manager

import com.meldabex.goldrush.core.manager.PerformanceManagerTemplate

interface PerformanceManager: PerformanceManagerTemplate {

    fun startTraceLoadingAnimationTime()

    fun stopTraceLoadingAnimationTime()

    override fun startTraceGeocheckTime()

    override fun stopTraceGeocheckTime()
}
