package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.DebugManagerTemplate;
import com.meldabex.goldrushcasino.manager.DebugManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Exposes the app's DebugManager as the core DebugManagerTemplate type under Singleton scope, so
 * one result is reused across injections.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideDebugManagerTemplateImplFactory implements Factory<DebugManagerTemplate> {
  private final Provider<DebugManager> managerProvider;

  public ManagerModule_Companion_ProvideDebugManagerTemplateImplFactory(Provider<DebugManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DebugManagerTemplate get() {
    // The manager is resolved only when the template is requested.
    return provideDebugManagerTemplateImpl(managerProvider.get());
  }

  public static ManagerModule_Companion_ProvideDebugManagerTemplateImplFactory create(Provider<DebugManager> managerProvider) {
    return new ManagerModule_Companion_ProvideDebugManagerTemplateImplFactory(managerProvider);
  }

  public static DebugManagerTemplate provideDebugManagerTemplateImpl(DebugManager manager) {
    // If the module returns null, this throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideDebugManagerTemplateImpl(manager));
  }
}
