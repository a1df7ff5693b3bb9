/*
 * Declares the hook Hilt uses to inject a PinResetDialogFragment's fields.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

public interface PinResetDialogFragment_GeneratedInjector {
  void injectPinResetDialogFragment(PinResetDialogFragment pinResetDialogFragment);
}
