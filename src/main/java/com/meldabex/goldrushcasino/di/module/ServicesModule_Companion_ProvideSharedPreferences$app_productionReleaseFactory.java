package com.meldabex.goldrushcasino.di.module;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The preferences are derived from the Application, so they outlive any activity. Singleton scope
 * means the component reuses one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServicesModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public ServicesModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is fetched through its provider on each call.
    return provideSharedPreferences$app_productionRelease(applicationProvider.get());
  }

  public static ServicesModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory create(Provider<Application> applicationProvider) {
    return new ServicesModule_Companion_ProvideSharedPreferences$app_productionReleaseFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_productionRelease(Application application) {
    // If the module returns null, this throws a NullPointerException here instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideSharedPreferences$app_productionRelease(application));
  }
}
