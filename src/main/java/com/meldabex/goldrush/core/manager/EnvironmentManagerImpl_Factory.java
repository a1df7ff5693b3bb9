/*
 * Builds EnvironmentManagerImpl objects for Dagger by taking its two dependencies from providers
 * and passing them to the constructor. Callers wire the factory once through create and then call
 * get. Each get asks both providers again, so whether the manager data or preferences object is
 * shared depends on the providers passed in.
 */
package com.meldabex.goldrush.core.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentManagerImpl_Factory implements Factory<EnvironmentManagerImpl> {
  private final Provider<EnvironmentManagerData> managerDataProvider;

  private final Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider;

  public EnvironmentManagerImpl_Factory(Provider<EnvironmentManagerData> managerDataProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider) {
    this.managerDataProvider = managerDataProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public EnvironmentManagerImpl get() {
    return newInstance(managerDataProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static EnvironmentManagerImpl_Factory create(
      Provider<EnvironmentManagerData> managerDataProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider) {
    return new EnvironmentManagerImpl_Factory(managerDataProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Skips the providers so that code already holding both dependencies can build the manager
   * directly; get ends up here too.
   */
  public static EnvironmentManagerImpl newInstance(EnvironmentManagerData managerData,
      SharedPreferencesManagerTemplate sharedPreferencesManager) {
    return new EnvironmentManagerImpl(managerData, sharedPreferencesManager);
  }
}
