/*
 * Fills the two dependency fields of an UpgradeDialogFragment by taking one value from each stored
 * Provider and assigning it straight to the fragment. The constructor and create only keep the
 * providers. Nothing is fetched until injectMembers runs, which calls the two static setters in a
 * fixed order.
 */
package com.meldabex.goldrush.upgrade.dialog;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpgradeDialogFragment_MembersInjector implements MembersInjector<UpgradeDialogFragment> {
  private final Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  public UpgradeDialogFragment_MembersInjector(
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<UpgradeDialogFragment> create(
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider) {
    return new UpgradeDialogFragment_MembersInjector(sharedPreferencesManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(UpgradeDialogFragment instance) {
    // Each get() call asks its provider again, so every injection takes whatever that provider
    // returns at that moment. The preferences manager is always set before the analytics manager.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * These setters write directly into the fragment's fields, so those fields must be visible from
   * this package. Each setter can also be called on its own to set just one field.
   */
  @InjectedFieldSignature("com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(UpgradeDialogFragment instance,
      SharedPreferencesManagerTemplate sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.upgrade.dialog.UpgradeDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(UpgradeDialogFragment instance,
      AnalyticsManagerTemplate analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
