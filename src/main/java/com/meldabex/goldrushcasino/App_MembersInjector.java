/*
 * Sets three manager fields on an App from Dagger providers. create builds the injector from the
 * providers, and injectMembers fetches one value from each provider and passes it to the matching
 * static setter. Those setters write the App fields directly, so the fields must stay non-private
 * and accessible from this package.
 */
package com.meldabex.goldrushcasino;

import com.meldabex.goldrushcasino.manager.AppsFlyerManager;
import com.meldabex.goldrushcasino.manager.ZenvotoManager;
import com.meldabex.goldrushcasino.manager.KochavaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Providers are held instead of instances, so values are fetched only when injectMembers runs.
  private final Provider<ZenvotoManager> zenvotoManagerProvider;

  private final Provider<KochavaManager> kochavaManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public App_MembersInjector(Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.zenvotoManagerProvider = zenvotoManagerProvider;
    this.kochavaManagerProvider = kochavaManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<App> create(
      Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new App_MembersInjector(zenvotoManagerProvider, kochavaManagerProvider, appsFlyerManagerProvider);
  }

  // Fields are set in a fixed order: Zenvoto, Kochava, AppsFlyer. Each get() asks its provider for
  // the instance.
  @Override
  public void injectMembers(App instance) {
    injectZenvotoManager(instance, zenvotoManagerProvider.get());
    injectKochavaManager(instance, kochavaManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
  }

  // The static setters let code assign a single field without holding any providers, and they do
  // no null check, so a null argument is stored as it is.
  public static void injectZenvotoManager(App instance, ZenvotoManager zenvotoManager) {
    instance.zenvotoManager = zenvotoManager;
  }

  public static void injectKochavaManager(App instance, KochavaManager kochavaManager) {
    instance.kochavaManager = kochavaManager;
  }

  public static void injectAppsFlyerManager(App instance, AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }
}
