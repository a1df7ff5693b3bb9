/*
 * Declares the hook Hilt uses to fill the injected fields of a FingerprintConfirmDialogFragment.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

public interface FingerprintConfirmDialogFragment_GeneratedInjector {
  void injectFingerprintConfirmDialogFragment(
      FingerprintConfirmDialogFragment fingerprintConfirmDialogFragment);
}
