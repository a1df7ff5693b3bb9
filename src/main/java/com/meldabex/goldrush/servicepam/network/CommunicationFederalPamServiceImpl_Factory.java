/*
 * Builds CommunicationFederalPamServiceImpl objects for Dagger from four providers: a service
 * generator, an environment manager, service data and a no-redirect interceptor. The constructor
 * and create only store the providers, and nothing is built until get() runs. get() then takes one
 * value from each provider and passes them to newInstance, which calls the service constructor.
 * newInstance can also be called directly with ready values, which skips the providers entirely.
 */
package com.meldabex.goldrush.servicepam.network;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.network.ServiceGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationFederalPamServiceImpl_Factory implements Factory<CommunicationFederalPamServiceImpl> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<CommunicationFederalPamServiceData> serviceDataProvider;

  private final Provider<NoRedirectInterceptor> noRedirectInterceptorProvider;

  public CommunicationFederalPamServiceImpl_Factory(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommunicationFederalPamServiceData> serviceDataProvider,
      Provider<NoRedirectInterceptor> noRedirectInterceptorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.serviceDataProvider = serviceDataProvider;
    this.noRedirectInterceptorProvider = noRedirectInterceptorProvider;
  }

  @Override
  public CommunicationFederalPamServiceImpl get() {
    // Each call asks each of the four providers once, left to right. Whether two calls share the
    // same arguments depends on how those providers are scoped, not on this class.
    return newInstance(serviceGeneratorProvider.get(), environmentManagerProvider.get(), serviceDataProvider.get(), noRedirectInterceptorProvider.get());
  }

  public static CommunicationFederalPamServiceImpl_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommunicationFederalPamServiceData> serviceDataProvider,
      Provider<NoRedirectInterceptor> noRedirectInterceptorProvider) {
    // Only wraps the providers; no provider is asked for a value until get() is called.
    return new CommunicationFederalPamServiceImpl_Factory(serviceGeneratorProvider, environmentManagerProvider, serviceDataProvider, noRedirectInterceptorProvider);
  }

  public static CommunicationFederalPamServiceImpl newInstance(
      ServiceGenerator serviceGenerator, EnvironmentManager environmentManager,
      CommunicationFederalPamServiceData serviceData, NoRedirectInterceptor noRedirectInterceptor) {
    // Builds a new service on every call, with no caching of its own.
    return new CommunicationFederalPamServiceImpl(serviceGenerator, environmentManager, serviceData, noRedirectInterceptor);
  }
}
