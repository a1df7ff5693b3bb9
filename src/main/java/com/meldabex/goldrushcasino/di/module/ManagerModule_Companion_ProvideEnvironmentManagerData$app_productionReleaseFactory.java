package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.core.manager.EnvironmentManagerData;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This binding has no dependencies, so a single factory instance is shared by every caller of
 * create().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideEnvironmentManagerData$app_productionReleaseFactory implements Factory<EnvironmentManagerData> {
  @Override
  public EnvironmentManagerData get() {
    return provideEnvironmentManagerData$app_productionRelease();
  }

  public static ManagerModule_Companion_ProvideEnvironmentManagerData$app_productionReleaseFactory create() {
    // The holder class is initialised on the first create() call, and class initialisation makes
    // that creation thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static EnvironmentManagerData provideEnvironmentManagerData$app_productionRelease() {
    // If the module returns null, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideEnvironmentManagerData$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final ManagerModule_Companion_ProvideEnvironmentManagerData$app_productionReleaseFactory INSTANCE = new ManagerModule_Companion_ProvideEnvironmentManagerData$app_productionReleaseFactory();
  }
}
