/*
 * Dagger members injector for BaseService that sets its loginDataDBService and environmentManager
 * fields. injectMembers resolves each provider in turn and passes the result to the matching
 * static setter. The setters only assign the field, so they can also be used on their own, for
 * example when a caller already holds the dependencies.
 */
package com.meldabex.goldrush.core.base;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseService_MembersInjector implements MembersInjector<BaseService> {
  private final Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  public BaseService_MembersInjector(Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MembersInjector<BaseService> create(
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new BaseService_MembersInjector(loginDataDBServiceProvider, environmentManagerProvider);
  }

  @Override
  public void injectMembers(BaseService instance) {
    // The login data service is resolved and set before the environment manager. If a provider
    // throws, the fields after it stay unset.
    injectLoginDataDBService(instance, loginDataDBServiceProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  public static void injectLoginDataDBService(BaseService instance,
      LoginDataDBServiceTemplate loginDataDBService) {
    instance.loginDataDBService = loginDataDBService;
  }

  /**
   * Assigns directly, replacing any value the field already holds.
   */
  public static void injectEnvironmentManager(BaseService instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
