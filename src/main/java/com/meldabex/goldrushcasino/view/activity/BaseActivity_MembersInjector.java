/*
 * Assigns five manager fields of a BaseActivity after it has been constructed. Each field has its
 * own Provider, kept by the constructor or the static create. injectMembers calls every provider
 * once and passes each result to a static setter that writes the field directly. The setters are
 * public, so MainActivity_MembersInjector reuses them for the fields it inherits from
 * BaseActivity.
 */
package com.meldabex.goldrushcasino.view.activity;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrushcasino.manager.AnalyticsManager;
import com.meldabex.goldrushcasino.manager.DebugManager;
import com.meldabex.goldrushcasino.manager.RemoteConfigManager;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DebugManager> debugManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BaseActivity_MembersInjector(Provider<DebugManager> debugManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.debugManagerProvider = debugManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DebugManager> debugManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // create only forwards to the constructor, and neither one calls the providers, so no manager
    // is obtained until injectMembers runs.
    return new BaseActivity_MembersInjector(debugManagerProvider, remoteConfigManagerProvider, sharedPreferencesManagerProvider, environmentManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Every call fetches new values from the providers, so injecting the same activity twice can
    // replace its managers with other instances, depending on what each provider returns.
    injectDebugManager(instance, debugManagerProvider.get());
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectDebugManager(BaseActivity instance, DebugManager debugManager) {
    // This is a plain assignment with no null check, so a null value from the caller leaves the
    // field null.
    instance.debugManager = debugManager;
  }

  public static void injectRemoteConfigManager(BaseActivity instance,
      RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectSharedPreferencesManager(BaseActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectEnvironmentManager(BaseActivity instance,
      EnvironmentManager environmentManager) {
    // These setters cover fields that subclasses inherit. A field added to BaseActivity needs a
    // setter here and also a call in MainActivity_MembersInjector.injectMembers, because that
    // method never calls this class's injectMembers.
    instance.environmentManager = environmentManager;
  }

  public static void injectAnalyticsManager(BaseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
