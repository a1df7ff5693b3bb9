/*
 * Builds FingerprintManagerImpl objects for Dagger from five dependency providers. create stores
 * the providers in a new factory. Each get then asks every provider for a value, in constructor
 * order, and passes the values to newInstance, which calls the constructor directly. Whether a
 * dependency is shared or new per call depends on how the supplied providers are scoped, not on
 * this class.
 */
package com.meldabex.goldrush.fingerprint.manager;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FingerprintManagerImpl_Factory implements Factory<FingerprintManagerImpl> {
  // Providers are held instead of values, so dependencies are resolved at each get call rather
  // than when the factory is built.
  private final Provider<CryptographyManager> cryptographyManagerProvider;

  private final Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider;

  public FingerprintManagerImpl_Factory(Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider) {
    this.cryptographyManagerProvider = cryptographyManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
  }

  @Override
  public FingerprintManagerImpl get() {
    // Providers are read left to right in argument order, and a provider that throws stops
    // construction before the later ones are queried; each successful call returns a new
    // FingerprintManagerImpl.
    return newInstance(cryptographyManagerProvider.get(), sharedPreferencesManagerProvider.get(), analyticsManagerProvider.get(), environmentManagerProvider.get(), loginDataDBServiceProvider.get());
  }

  // Unlike the no-argument factories, this one is not a singleton: each create call returns a
  // separate factory wrapping the given providers.
  public static FingerprintManagerImpl_Factory create(
      Provider<CryptographyManager> cryptographyManagerProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider) {
    return new FingerprintManagerImpl_Factory(cryptographyManagerProvider, sharedPreferencesManagerProvider, analyticsManagerProvider, environmentManagerProvider, loginDataDBServiceProvider);
  }

  // Lets a caller that already holds the five values skip the providers; the argument order must
  // match the constructor's.
  public static FingerprintManagerImpl newInstance(CryptographyManager cryptographyManager,
      SharedPreferencesManagerTemplate sharedPreferencesManager,
      AnalyticsManagerTemplate analyticsManager, EnvironmentManager environmentManager,
      LoginDataDBServiceTemplate loginDataDBService) {
    return new FingerprintManagerImpl(cryptographyManager, sharedPreferencesManager, analyticsManager, environmentManager, loginDataDBService);
  }
}
