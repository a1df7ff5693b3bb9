package com.meldabex.goldrushcasino.di.module;

import com.meldabex.goldrush.servicepam.network.NoRedirectInterceptor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This binding has no dependencies and Singleton scope, so every consumer receives the same
 * interceptor instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServicesModule_Companion_ProvideNoRedirectInterceptor$app_productionReleaseFactory implements Factory<NoRedirectInterceptor> {
  @Override
  public NoRedirectInterceptor get() {
    return provideNoRedirectInterceptor$app_productionRelease();
  }

  public static ServicesModule_Companion_ProvideNoRedirectInterceptor$app_productionReleaseFactory create() {
    // The holder creates the shared factory lazily and thread-safely on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static NoRedirectInterceptor provideNoRedirectInterceptor$app_productionRelease() {
    // If the module returns null, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideNoRedirectInterceptor$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final ServicesModule_Companion_ProvideNoRedirectInterceptor$app_productionReleaseFactory INSTANCE = new ServicesModule_Companion_ProvideNoRedirectInterceptor$app_productionReleaseFactory();
  }
}
