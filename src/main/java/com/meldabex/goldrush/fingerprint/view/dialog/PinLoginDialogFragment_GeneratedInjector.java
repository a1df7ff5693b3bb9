/*
 * Declares the hook Hilt uses to inject a PinLoginDialogFragment's fields.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

public interface PinLoginDialogFragment_GeneratedInjector {
  void injectPinLoginDialogFragment(PinLoginDialogFragment pinLoginDialogFragment);
}
