/*
 * Builds WhatsNewManagerImpl objects for Dagger from four Providers stored at construction. get
 * takes one value from each provider and passes them to newInstance, which only calls the
 * constructor. create is a static wrapper around the constructor. Nothing is cached here, so every
 * get call produces a new manager.
 */
package com.meldabex.goldrush.whatsnew.manager;

import android.content.Context;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewManagerImpl_Factory implements Factory<WhatsNewManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  /**
   * This constructor only stores the providers; none of them is queried until get is called.
   */
  public WhatsNewManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  @Override
  public WhatsNewManagerImpl get() {
    // Providers are read in constructor-argument order: context, preferences, analytics, then
    // environment. Each one is asked again on every call.
    return newInstance(contextProvider.get(), sharedPreferencesManagerProvider.get(), analyticsManagerProvider.get(), environmentManagerProvider.get());
  }

  public static WhatsNewManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new WhatsNewManagerImpl_Factory(contextProvider, sharedPreferencesManagerProvider, analyticsManagerProvider, environmentManagerProvider);
  }

  /**
   * Because newInstance is static, code that already holds the four dependencies can build the
   * manager without going through providers.
   */
  public static WhatsNewManagerImpl newInstance(Context context,
      SharedPreferencesManagerTemplate sharedPreferencesManager,
      AnalyticsManagerTemplate analyticsManager, EnvironmentManager environmentManager) {
    return new WhatsNewManagerImpl(context, sharedPreferencesManager, analyticsManager, environmentManager);
  }
}
