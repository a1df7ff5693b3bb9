package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.PerformanceManagerTemplate;
import com.meldabex.goldrushcasino.manager.PerformanceManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Exposes the app's PerformanceManager as the core PerformanceManagerTemplate type under Singleton
 * scope, so the component reuses one result rather than calling get() per injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvidePerformanceManagerTemplateImplFactory implements Factory<PerformanceManagerTemplate> {
  private final Provider<PerformanceManager> managerProvider;

  public ManagerModule_Companion_ProvidePerformanceManagerTemplateImplFactory(Provider<PerformanceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PerformanceManagerTemplate get() {
    // The manager is resolved only when the template is requested.
    return providePerformanceManagerTemplateImpl(managerProvider.get());
  }

  public static ManagerModule_Companion_ProvidePerformanceManagerTemplateImplFactory create(Provider<PerformanceManager> managerProvider) {
    return new ManagerModule_Companion_ProvidePerformanceManagerTemplateImplFactory(managerProvider);
  }

  public static PerformanceManagerTemplate providePerformanceManagerTemplateImpl(PerformanceManager manager) {
    // If the module returns null, this throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.providePerformanceManagerTemplateImpl(manager));
  }
}
