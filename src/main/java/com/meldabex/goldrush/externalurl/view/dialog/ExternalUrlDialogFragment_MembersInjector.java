/*
 * Fills the debug manager, analytics and environment fields of an ExternalUrlDialogFragment from
 * three providers. The constructor and create both take the providers in that order, and
 * injectMembers assigns them in the same order. injectMembers fetches a value from each provider
 * and hands it to a static method for that field. A component can call those static methods alone
 * when it already holds the dependency. The fields are assigned directly, so they must be visible
 * from this package and not final.
 */
package com.meldabex.goldrush.externalurl.view.dialog;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.DebugManagerTemplate;
import com.meldabex.goldrush.core.manager.EnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalUrlDialogFragment_MembersInjector implements MembersInjector<ExternalUrlDialogFragment> {
  private final Provider<DebugManagerTemplate> debugManagerProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  private final Provider<EnvironmentManager> environmentProvider;

  public ExternalUrlDialogFragment_MembersInjector(
      Provider<DebugManagerTemplate> debugManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<EnvironmentManager> environmentProvider) {
    this.debugManagerProvider = debugManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<ExternalUrlDialogFragment> create(
      Provider<DebugManagerTemplate> debugManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<EnvironmentManager> environmentProvider) {
    return new ExternalUrlDialogFragment_MembersInjector(debugManagerProvider, analyticsManagerProvider, environmentProvider);
  }

  /**
   * Every call fetches new values from the providers, so sharing between fragments depends only on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(ExternalUrlDialogFragment instance) {
    injectDebugManager(instance, debugManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectDebugManager(ExternalUrlDialogFragment instance,
      DebugManagerTemplate debugManager) {
    // Replaces any earlier value without a check, so repeated injection keeps only the latest
    // dependency.
    instance.debugManager = debugManager;
  }

  public static void injectAnalyticsManager(ExternalUrlDialogFragment instance,
      AnalyticsManagerTemplate analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectEnvironment(ExternalUrlDialogFragment instance,
      EnvironmentManager environment) {
    instance.environment = environment;
  }
}
