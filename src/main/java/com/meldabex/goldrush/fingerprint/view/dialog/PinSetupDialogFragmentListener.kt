/*
 * Callbacks a PIN setup dialog uses to report a chosen PIN or a cancellation.
 */
package com.meldabex.goldrush.fingerprint.view.dialog

interface PinSetupDialogFragmentListener {
    fun pinSetupFinished(pin: String)
    fun pinSetupCancelled()
}
