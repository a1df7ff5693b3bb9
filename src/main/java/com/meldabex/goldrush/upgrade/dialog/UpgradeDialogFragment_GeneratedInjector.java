/*
 * Declares a single hook that injects dependencies into an UpgradeDialogFragment.
 */
package com.meldabex.goldrush.upgrade.dialog;

public interface UpgradeDialogFragment_GeneratedInjector {
  void injectUpgradeDialogFragment(UpgradeDialogFragment upgradeDialogFragment);
}
