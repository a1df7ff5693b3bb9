/*
 * Builds CommunicationPamServiceImpl objects for Dagger from four providers: a service generator,
 * an environment manager, a login-data database service and service data. The constructor and
 * create only store the providers, and nothing is built until get() runs. get() then takes one
 * value from each provider and passes them to newInstance, which calls the service constructor.
 * newInstance can also be called directly with ready values, which skips the providers entirely.
 */
package com.meldabex.goldrush.servicepam.network;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrush.core.network.ServiceGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationPamServiceImpl_Factory implements Factory<CommunicationPamServiceImpl> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider;

  private final Provider<CommunicationPamServiceData> serviceDataProvider;

  public CommunicationPamServiceImpl_Factory(Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<CommunicationPamServiceData> serviceDataProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.serviceDataProvider = serviceDataProvider;
  }

  @Override
  public CommunicationPamServiceImpl get() {
    // Each call asks each of the four providers once, left to right. Whether two calls share the
    // same arguments depends on how those providers are scoped, not on this class.
    return newInstance(serviceGeneratorProvider.get(), environmentManagerProvider.get(), loginDataDBServiceProvider.get(), serviceDataProvider.get());
  }

  public static CommunicationPamServiceImpl_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<CommunicationPamServiceData> serviceDataProvider) {
    // Only wraps the providers; no provider is asked for a value here.
    return new CommunicationPamServiceImpl_Factory(serviceGeneratorProvider, environmentManagerProvider, loginDataDBServiceProvider, serviceDataProvider);
  }

  public static CommunicationPamServiceImpl newInstance(ServiceGenerator serviceGenerator,
      EnvironmentManager environmentManager, LoginDataDBServiceTemplate loginDataDBService,
      CommunicationPamServiceData serviceData) {
    // Builds a new service on every call, with no caching of its own.
    return new CommunicationPamServiceImpl(serviceGenerator, environmentManager, loginDataDBService, serviceData);
  }
}
