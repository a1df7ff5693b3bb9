/*
 * Declares the method a component implements to inject the fields of the ExternalUrlDialogFragment
 * passed to it.
 */
package com.meldabex.goldrush.externalurl.view.dialog;

public interface ExternalUrlDialogFragment_GeneratedInjector {
  void injectExternalUrlDialogFragment(ExternalUrlDialogFragment arg0);
}
