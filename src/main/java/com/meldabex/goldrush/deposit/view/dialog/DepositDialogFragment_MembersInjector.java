/*
 * Fills the debug manager, environment and analytics fields of a DepositDialogFragment from three
 * providers. injectMembers takes a value from each provider and assigns it through a static method
 * for that field. The order is debug manager, then environment, then analytics. A component that
 * already holds a dependency can call those static methods directly, without a provider. The
 * fields are written directly, so they must be visible from this package and must not be final.
 */
package com.meldabex.goldrush.deposit.view.dialog;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.DebugManagerTemplate;
import com.meldabex.goldrush.core.manager.EnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositDialogFragment_MembersInjector implements MembersInjector<DepositDialogFragment> {
  private final Provider<DebugManagerTemplate> debugManagerProvider;

  private final Provider<EnvironmentManager> environmentProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  public DepositDialogFragment_MembersInjector(
      Provider<DebugManagerTemplate> debugManagerProvider,
      Provider<EnvironmentManager> environmentProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider) {
    this.debugManagerProvider = debugManagerProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<DepositDialogFragment> create(
      Provider<DebugManagerTemplate> debugManagerProvider,
      Provider<EnvironmentManager> environmentProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider) {
    return new DepositDialogFragment_MembersInjector(debugManagerProvider, environmentProvider, analyticsManagerProvider);
  }

  /**
   * Every call asks each provider again, so two injected fragments get shared or separate managers
   * depending on how the providers are scoped.
   */
  @Override
  public void injectMembers(DepositDialogFragment instance) {
    injectDebugManager(instance, debugManagerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectDebugManager(DepositDialogFragment instance,
      DebugManagerTemplate debugManager) {
    // Overwrites any earlier value without a check, so injecting twice replaces the first
    // dependency.
    instance.debugManager = debugManager;
  }

  public static void injectEnvironment(DepositDialogFragment instance,
      EnvironmentManager environment) {
    instance.environment = environment;
  }

  public static void injectAnalyticsManager(DepositDialogFragment instance,
      AnalyticsManagerTemplate analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
