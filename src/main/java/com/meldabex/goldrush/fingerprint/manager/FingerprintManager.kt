package com.meldabex.goldrush.fingerprint.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Biometric login: offers to store the credentials behind the fingerprint, and reads them back.
 */
interface FingerprintManager {
    fun isFingerprintAvailable(context: Context): Boolean
    /**
     * There is no return value; every outcome arrives on the listener.
     */
    fun displayLoginFingerprintDialog(
        context: Context,
        fragmentActivity: FragmentActivity,
        fingerprintCallbackListener: FingerprintCallbackListener
    )

    /**
     * This offers to store credentials behind the fingerprint, with the outcome reported on the
     * listener.
     */
    fun displayEnableFingerprintDialog(
        context: Context,
        fragmentManager: FragmentManager,
        fragmentActivity: FragmentActivity,
        credentials: Credentials,
        fingerprintCallbackListener: FingerprintCallbackListener
    )

    fun clearFingerprint()
    fun isFingerprintEnabled(): Boolean
    fun isFingerprintDeniedLessThanMaximumAllowedAttempts(): Boolean
}
