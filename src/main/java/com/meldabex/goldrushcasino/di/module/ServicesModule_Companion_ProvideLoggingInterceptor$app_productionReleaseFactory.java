package com.meldabex.goldrushcasino.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This binding has no dependencies and Singleton scope, so the OkHttp builder binding and any
 * other consumer get the same interceptor.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServicesModule_Companion_ProvideLoggingInterceptor$app_productionReleaseFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor$app_productionRelease();
  }

  public static ServicesModule_Companion_ProvideLoggingInterceptor$app_productionReleaseFactory create() {
    // The holder creates the shared factory lazily and thread-safely on the first call.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$app_productionRelease() {
    // If the module returns null, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideLoggingInterceptor$app_productionRelease());
  }

  private static final class InstanceHolder {
    private static final ServicesModule_Companion_ProvideLoggingInterceptor$app_productionReleaseFactory INSTANCE = new ServicesModule_Companion_ProvideLoggingInterceptor$app_productionReleaseFactory();
  }
}
