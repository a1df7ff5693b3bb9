package com.meldabex.goldrushcasino.di.module;

import android.content.Context;
import android.os.Vibrator;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * This binding is unscoped, so every injection asks the module again. The context is the one bound
 * under ApplicationContext, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagerModule_Companion_ProvideVibrator$app_productionReleaseFactory implements Factory<Vibrator> {
  private final Provider<Context> contextProvider;

  public ManagerModule_Companion_ProvideVibrator$app_productionReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    // The context is fetched on each call.
    return provideVibrator$app_productionRelease(contextProvider.get());
  }

  public static ManagerModule_Companion_ProvideVibrator$app_productionReleaseFactory create(Provider<Context> contextProvider) {
    return new ManagerModule_Companion_ProvideVibrator$app_productionReleaseFactory(contextProvider);
  }

  public static Vibrator provideVibrator$app_productionRelease(Context context) {
    // If the module returns null for this context, this throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ManagerModule.Companion.provideVibrator$app_productionRelease(context));
  }
}
