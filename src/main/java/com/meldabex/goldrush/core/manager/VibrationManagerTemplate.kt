/*
 * Declares two haptic effects, one for single clicks and one for double clicks.
 */
package com.meldabex.goldrush.core.manager

interface VibrationManagerTemplate {
    fun doubleClickEffect()
    fun singleClickEffect()
}
