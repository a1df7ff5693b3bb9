/*
 * Gives the environment screen one action, clearing stored fingerprints, by delegating to the
 * injected FingerprintManager.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment

import androidx.lifecycle.SavedStateHandle
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager
import com.meldabex.goldrushcasino.view.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectEnvironmentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val fingerprintManager: FingerprintManager,
) : BaseViewModel() {
    /**
     * The activity calls this only when the chosen environment differs from the saved environment
     * type.
     */
    fun clearFingerprints() {
        fingerprintManager.clearFingerprint()
    }
}
