package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.VibrationManagerTemplate;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Exposes VibrationManager as the core VibrationManagerTemplate type under Singleton scope, so the
 * component keeps one result instead of calling get() per injection.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideVibrationManagerTemplateImplFactory implements Factory<VibrationManagerTemplate> {
  private final Provider<VibrationManager> managerProvider;

  public ManagerModule_Companion_ProvideVibrationManagerTemplateImplFactory(Provider<VibrationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public VibrationManagerTemplate get() {
    // The manager is resolved only when the template is requested.
    return provideVibrationManagerTemplateImpl(managerProvider.get());
  }

  public static ManagerModule_Companion_ProvideVibrationManagerTemplateImplFactory create(Provider<VibrationManager> managerProvider) {
    return new ManagerModule_Companion_ProvideVibrationManagerTemplateImplFactory(managerProvider);
  }

  public static VibrationManagerTemplate provideVibrationManagerTemplateImpl(VibrationManager manager) {
    // If the module returns null, this throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideVibrationManagerTemplateImpl(manager));
  }
}
