package com.meldabex.goldrushcasino.di.module;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This binding has no dependencies and Singleton scope, so one Gson is shared by all injection
 * sites.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServicesModule_Companion_ProvideGson$app_productionReleaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson$app_productionRelease();
  }

  public static ServicesModule_Companion_ProvideGson$app_productionReleaseFactory create() {
    // The holder creates the shared factory lazily and thread-safely on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson$app_productionRelease() {
    // If the module returns null, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideGson$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final ServicesModule_Companion_ProvideGson$app_productionReleaseFactory INSTANCE = new ServicesModule_Companion_ProvideGson$app_productionReleaseFactory();
  }
}
