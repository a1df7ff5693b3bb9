/*
 * Collects PIN digits and checks them once four exist, publishing the result as LiveData. A match
 * sets correctPin. A mismatch counts a try, then either flags incorrectPin and clears the entry
 * or, at the third failure, sets failedThreeTimes.
 */
package com.meldabex.goldrush.fingerprint.view.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PinLoginViewModel @Inject constructor() : ViewModel() {
    companion object {
        private const val PIN_LENGTH = 4
        private const val MAX_TRIES = 3
    }

    /**
     * Never reset, so wrong attempts add up for the life of this view model.
     */
    private var tries = 0

    var pin = ""
    /**
     * Starts empty so the first digit gives a one-character entry.
     */
    val pinEntered = MutableLiveData<String>().apply { value = "" }
    val incorrectPin = MutableLiveData<Boolean>()
    val correctPin = MutableLiveData<Boolean>()
    val cancel = MutableLiveData<Boolean>()
    val failedThreeTimes = MutableLiveData<Boolean>()

    fun onNumberClick(number: Char) {
        pinEntered.value += number

        if (pinEntered.value?.length == PIN_LENGTH) {
            if (pinEntered.value == pin) {
                correctPin.value = true
            } else {
                // The first and second mismatches give incorrectPin; the third gives
                // failedThreeTimes and leaves the entry as typed.
                tries++
                if (tries < MAX_TRIES) {
                    incorrectPin.value = true
                    pinEntered.value = ""
                } else {
                    failedThreeTimes.value = true
                }
            }
        }
    }

    fun onBackClick() {
        // An empty entry stays empty, and a null value is treated as empty.
        pinEntered.value = (pinEntered.value ?: "").dropLast(1)
    }

    fun onCancelClick() {
        cancel.value = true
    }
}
