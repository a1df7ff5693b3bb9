/*
 * Declares the hook Hilt uses to inject a PinSetupDialogFragment's fields.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

public interface PinSetupDialogFragment_GeneratedInjector {
  void injectPinSetupDialogFragment(PinSetupDialogFragment pinSetupDialogFragment);
}
