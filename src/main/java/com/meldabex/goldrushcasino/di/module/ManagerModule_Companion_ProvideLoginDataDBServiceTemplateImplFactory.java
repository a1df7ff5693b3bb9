package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Exposes LoginDataDBService as the core LoginDataDBServiceTemplate type under Singleton scope, so
 * core code reaches the login database only through the template.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideLoginDataDBServiceTemplateImplFactory implements Factory<LoginDataDBServiceTemplate> {
  private final Provider<LoginDataDBService> managerProvider;

  public ManagerModule_Companion_ProvideLoginDataDBServiceTemplateImplFactory(Provider<LoginDataDBService> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LoginDataDBServiceTemplate get() {
    // The service, and with it the database, is resolved only when the template is requested.
    return provideLoginDataDBServiceTemplateImpl(managerProvider.get());
  }

  public static ManagerModule_Companion_ProvideLoginDataDBServiceTemplateImplFactory create(Provider<LoginDataDBService> managerProvider) {
    return new ManagerModule_Companion_ProvideLoginDataDBServiceTemplateImplFactory(managerProvider);
  }

  public static LoginDataDBServiceTemplate provideLoginDataDBServiceTemplateImpl(LoginDataDBService manager) {
    // If the module returns null, this throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideLoginDataDBServiceTemplateImpl(manager));
  }
}
