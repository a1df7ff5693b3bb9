/*
 * Declares the hook Hilt uses to inject a FingerprintDialogFragment's fields.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

public interface FingerprintDialogFragment_GeneratedInjector {
  void injectFingerprintDialogFragment(FingerprintDialogFragment fingerprintDialogFragment);
}
