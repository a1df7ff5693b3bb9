/*
 * Declares the hook Hilt uses to fill the injected fields of a FingerprintEnabledDialogFragment.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

public interface FingerprintEnabledDialogFragment_GeneratedInjector {
  void injectFingerprintEnabledDialogFragment(
      FingerprintEnabledDialogFragment fingerprintEnabledDialogFragment);
}
