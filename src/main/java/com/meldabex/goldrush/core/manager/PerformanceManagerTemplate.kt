/*
 * Declares a paired start and stop for timing the geo check.
 */
package com.meldabex.goldrush.core.manager

interface PerformanceManagerTemplate {
    fun startTraceGeocheckTime()
    fun stopTraceGeocheckTime()
}
