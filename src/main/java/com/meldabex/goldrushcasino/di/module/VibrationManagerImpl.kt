/*
 * Plays short haptic patterns on the injected Vibrator. Both click effects pass a timing array to
 * one helper, which picks the vibrate call that fits the API level.
 */
package com.meldabex.goldrushcasino.di.module

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import javax.inject.Inject

class VibrationManagerImpl @Inject constructor(
    private val vibrator: Vibrator
) : VibrationManager {
    override fun singleClickEffect() {
        vibrationEffect(longArrayOf(0, 100))
    }

    override fun doubleClickEffect() {
        // Timings alternate wait and buzz in milliseconds: no wait, buzz 100, pause 300, buzz 100.
        // The single click's array is just one 100 ms buzz.
        vibrationEffect(longArrayOf(0, 100, 300, 100))
    }

    private fun vibrationEffect(pattern: LongArray) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1)) // -1 => do not repeat
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, -1) // -1 => do not repeat
        }
    }
}
