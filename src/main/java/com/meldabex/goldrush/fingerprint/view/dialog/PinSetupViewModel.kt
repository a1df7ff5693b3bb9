/*
 * Collects a four-digit PIN twice through LiveData that the dialog observes. The first four digits
 * are stored in pinFirstTime and entry starts over; the second four are compared with them. A
 * match publishes the PIN through correctPin. A mismatch sets incorrectPin and clears both entries
 * a second later.
 */
package com.meldabex.goldrush.fingerprint.view.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meldabex.goldrush.core.view.BaseViewCommonModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class PinSetupViewModel @Inject constructor() : BaseViewCommonModel() {
    companion object {
        private const val PIN_LENGTH = 4
    }

    val pinEntered = MutableLiveData<String>().apply { value = "" }
    val pinFirstTime = MutableLiveData<String>().apply { value = "" }
    val incorrectPin = MutableLiveData<Boolean>()
    val correctPin = MutableLiveData<String>()
    val cancel = MutableLiveData<Boolean>()

    /**
     * Each tap appends one digit. Only when the entry reaches PIN_LENGTH does it decide whether to
     * store the first entry or check the confirmation.
     */
    fun onNumberClick(number: Char) {
        pinEntered.value += number
        if (pinEntered.value?.length == PIN_LENGTH) {
            if (pinFirstTime.value?.length == PIN_LENGTH) {
                if (pinEntered.value == pinFirstTime.value) {
                    correctPin.value = pinFirstTime.value
                } else {
                    incorrectPin.value = true
                    // The mismatch stays visible for one second before both entries are cleared,
                    // so the user starts again from the first entry.
                    viewModelScope.launch {
                        delay(1000)
                        pinEntered.postValue("")
                        pinFirstTime.postValue("")
                    }
                }
            } else {
                // For example, typing 1, 2, 3, 4 stores "1234" here and empties pinEntered, so the
                // next four taps are checked against it.
                pinFirstTime.value = pinEntered.value ?: ""
                pinEntered.value = ""
            }
        }
    }

    fun onBackClick() {
        // dropLast on an empty string returns an empty string, so pressing back with no digits
        // does nothing.
        pinEntered.value = pinEntered.value.orEmpty().dropLast(1)
    }

    fun onCancelClick() {
        cancel.value = true
    }
}
