/*
 * Fills three manager fields of a SplashActivity once it exists. The providers given to the
 * constructor or create are held unused until injectMembers runs. That method calls each provider
 * and passes the value to the matching static setter. The setters assign the activity's fields
 * directly and can also be called alone to set one field.
 */
package com.meldabex.goldrushcasino.view.activity;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrushcasino.manager.KochavaManager;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<KochavaManager> kochavaManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.kochavaManagerProvider = kochavaManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider) {
    return new SplashActivity_MembersInjector(sharedPreferencesManagerProvider, environmentManagerProvider, kochavaManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are resolved in this order: shared preferences, then environment, then the last
    // manager. A provider failure stops the sequence and leaves the later fields untouched.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectKochavaManager(instance, kochavaManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(SplashActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // SplashActivity must declare this field as non-private, because this class writes it directly
    // from the same package.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectEnvironmentManager(SplashActivity instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectKochavaManager(SplashActivity instance, KochavaManager kochavaManager) {
    instance.kochavaManager = kochavaManager;
  }
}
