/*
 * Fills the injected fields of a GeoLicenseService that has already been built, for Dagger. The
 * three providers are stored at construction. injectMembers then takes one value from each
 * provider and writes them into the instance. The two base-service fields are set through
 * BaseService_MembersInjector, and the communication service is set through this class's own
 * static setter.
 */
package com.meldabex.goldrush.servicepam.service;

import com.meldabex.goldrush.core.base.BaseService_MembersInjector;
import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrush.servicepam.network.CommunicationPamService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoLicenseService_MembersInjector implements MembersInjector<GeoLicenseService> {
  private final Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<CommunicationPamService> communicationPamServiceProvider;

  public GeoLicenseService_MembersInjector(
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommunicationPamService> communicationPamServiceProvider) {
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.communicationPamServiceProvider = communicationPamServiceProvider;
  }

  public static MembersInjector<GeoLicenseService> create(
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommunicationPamService> communicationPamServiceProvider) {
    return new GeoLicenseService_MembersInjector(loginDataDBServiceProvider, environmentManagerProvider, communicationPamServiceProvider);
  }

  @Override
  public void injectMembers(GeoLicenseService instance) {
    // The base-service fields are written before the subclass field, and each provider is asked
    // once per injectMembers call.
    BaseService_MembersInjector.injectLoginDataDBService(instance, loginDataDBServiceProvider.get());
    BaseService_MembersInjector.injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectCommunicationPamService(instance, communicationPamServiceProvider.get());
  }

  public static void injectCommunicationPamService(GeoLicenseService instance,
      CommunicationPamService communicationPamService) {
    // This is a plain field write, so communicationPamService must be visible from this package.
    // It replaces any earlier value and stores null without a check.
    instance.communicationPamService = communicationPamService;
  }
}
