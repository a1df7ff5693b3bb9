package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrushcasino.manager.AnalyticsManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Binds the app's AnalyticsManager to the core AnalyticsManagerTemplate type under Singleton
 * scope, so code that only knows the template gets what the module derives from that manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideAnalyticsManagerTemplateImplFactory implements Factory<AnalyticsManagerTemplate> {
  private final Provider<AnalyticsManager> managerProvider;

  public ManagerModule_Companion_ProvideAnalyticsManagerTemplateImplFactory(Provider<AnalyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AnalyticsManagerTemplate get() {
    // The manager is resolved only when the template is requested.
    return provideAnalyticsManagerTemplateImpl(managerProvider.get());
  }

  public static ManagerModule_Companion_ProvideAnalyticsManagerTemplateImplFactory create(Provider<AnalyticsManager> managerProvider) {
    return new ManagerModule_Companion_ProvideAnalyticsManagerTemplateImplFactory(managerProvider);
  }

  public static AnalyticsManagerTemplate provideAnalyticsManagerTemplateImpl(AnalyticsManager manager) {
    // If the module returns null, this throws a NullPointerException here instead of handing null
    // on.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideAnalyticsManagerTemplateImpl(manager));
  }
}
