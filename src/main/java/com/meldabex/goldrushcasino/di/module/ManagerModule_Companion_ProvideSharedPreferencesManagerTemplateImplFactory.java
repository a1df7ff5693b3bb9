package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Exposes the app's SharedPreferencesManager as the core SharedPreferencesManagerTemplate type
 * under Singleton scope, so core code that reads or writes stored flags through the template works
 * on the same result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideSharedPreferencesManagerTemplateImplFactory implements Factory<SharedPreferencesManagerTemplate> {
  private final Provider<SharedPreferencesManager> managerProvider;

  public ManagerModule_Companion_ProvideSharedPreferencesManagerTemplateImplFactory(Provider<SharedPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SharedPreferencesManagerTemplate get() {
    // The manager is resolved only when the template is requested.
    return provideSharedPreferencesManagerTemplateImpl(managerProvider.get());
  }

  public static ManagerModule_Companion_ProvideSharedPreferencesManagerTemplateImplFactory create(Provider<SharedPreferencesManager> managerProvider) {
    return new ManagerModule_Companion_ProvideSharedPreferencesManagerTemplateImplFactory(managerProvider);
  }

  public static SharedPreferencesManagerTemplate provideSharedPreferencesManagerTemplateImpl(SharedPreferencesManager manager) {
    // If the module returns null, this throws a NullPointerException here instead of handing null
    // to injected code.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideSharedPreferencesManagerTemplateImpl(manager));
  }
}
