/*
 * Declares the method a component implements to inject the fields of the DepositDialogFragment
 * passed to it.
 */
package com.meldabex.goldrush.deposit.view.dialog;

public interface DepositDialogFragment_GeneratedInjector {
  void injectDepositDialogFragment(DepositDialogFragment arg0);
}
