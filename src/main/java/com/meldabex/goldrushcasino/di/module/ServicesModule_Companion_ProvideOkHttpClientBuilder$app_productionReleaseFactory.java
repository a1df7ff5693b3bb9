package com.meldabex.goldrushcasino.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton scope means every consumer receives the same mutable Builder instance. Settings one
 * consumer adds remain on it when the next consumer builds from it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServicesModule_Companion_ProvideOkHttpClientBuilder$app_productionReleaseFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<HttpLoggingInterceptor> loggingProvider;

  public ServicesModule_Companion_ProvideOkHttpClientBuilder$app_productionReleaseFactory(Provider<HttpLoggingInterceptor> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The logging interceptor comes from its own Singleton binding, so it is the same instance
    // other consumers see.
    return provideOkHttpClientBuilder$app_productionRelease(loggingProvider.get());
  }

  public static ServicesModule_Companion_ProvideOkHttpClientBuilder$app_productionReleaseFactory create(Provider<HttpLoggingInterceptor> loggingProvider) {
    return new ServicesModule_Companion_ProvideOkHttpClientBuilder$app_productionReleaseFactory(loggingProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder$app_productionRelease(HttpLoggingInterceptor logging) {
    // If the module returns null, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideOkHttpClientBuilder$app_productionRelease(logging));
  }
}
