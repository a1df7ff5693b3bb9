/*
 * Fills the injectable fields of a VelveTecService from three providers. The constructor or create
 * captures the providers. Each injectMembers call then takes one value from each provider and
 * writes it into the service. The first two values go through the base-service injector's static
 * setters. The third is assigned directly to the service's performanceManager field.
 */
package com.meldabex.goldrush.geocheck.service;

import com.meldabex.goldrush.core.base.BaseService_MembersInjector;
import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrush.core.manager.PerformanceManagerTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VelveTecService_MembersInjector implements MembersInjector<VelveTecService> {
  // One provider per injected field. Each is asked for a value once per injectMembers call;
  // whether repeated calls return the same object is up to the provider.
  private final Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<PerformanceManagerTemplate> performanceManagerProvider;

  public VelveTecService_MembersInjector(
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<PerformanceManagerTemplate> performanceManagerProvider) {
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
  }

  public static MembersInjector<VelveTecService> create(
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<PerformanceManagerTemplate> performanceManagerProvider) {
    return new VelveTecService_MembersInjector(loginDataDBServiceProvider, environmentManagerProvider, performanceManagerProvider);
  }

  @Override
  public void injectMembers(VelveTecService instance) {
    // The two inherited fields are set before the service's own field. Each get() runs just before
    // its assignment, so a provider that throws leaves the later fields unset.
    BaseService_MembersInjector.injectLoginDataDBService(instance, loginDataDBServiceProvider.get());
    BaseService_MembersInjector.injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectPerformanceManager(instance, performanceManagerProvider.get());
  }

  // Assigns the field directly, so performanceManager must stay visible to this package. Being
  // static, it can be called without an injector instance.
  public static void injectPerformanceManager(VelveTecService instance,
      PerformanceManagerTemplate performanceManager) {
    instance.performanceManager = performanceManager;
  }
}
