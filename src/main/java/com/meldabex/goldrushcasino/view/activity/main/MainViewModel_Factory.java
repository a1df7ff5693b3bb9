/*
 * Creates MainViewModel objects from fourteen dependencies: the application Context, a
 * SavedStateHandle, a login-data database service, two communication services and nine managers.
 * The constructor or create keeps one Provider per dependency. get() resolves all of them and
 * passes the values to newInstance, which calls the MainViewModel constructor. Because newInstance
 * is public and static, a caller that already holds the values can build a view model without any
 * providers.
 */
package com.meldabex.goldrushcasino.view.activity.main;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager;
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService;
import com.meldabex.goldrush.servicepam.network.CommunicationPamService;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService;
import com.meldabex.goldrushcasino.manager.AnalyticsManager;
import com.meldabex.goldrushcasino.manager.AppsFlyerManager;
import com.meldabex.goldrushcasino.manager.DebugManager;
import com.meldabex.goldrushcasino.manager.ZenvotoManager;
import com.meldabex.goldrushcasino.manager.KochavaManager;
import com.meldabex.goldrushcasino.manager.RemoteConfigManager;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Only the Provider is stored, so a Context is requested anew on each get().
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<LoginDataDBService> loginDataDBServiceProvider;

  private final Provider<DebugManager> debugManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CommunicationPamService> communicationPamServiceProvider;

  /**
   * Provider of the second communication service. Its field name drops the communication prefix,
   * but it feeds the federalPamService parameter of newInstance, which is the sixth constructor
   * argument.
   */
  private final Provider<CommunicationFederalPamService> federalPamServiceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<KochavaManager> kochavaManagerProvider;

  private final Provider<ZenvotoManager> zenvotoManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  /**
   * This is the last parameter everywhere. Like the other dependencies, it is resolved on each
   * get() and never cached in this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<LoginDataDBService> loginDataDBServiceProvider,
      Provider<DebugManager> debugManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CommunicationPamService> communicationPamServiceProvider,
      Provider<CommunicationFederalPamService> federalPamServiceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider,
      Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only assigns, and no provider is called while the factory is built, so dependencies are not
    // created until the first get().
    this.applicationContextProvider = applicationContextProvider;
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.debugManagerProvider = debugManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.communicationPamServiceProvider = communicationPamServiceProvider;
    this.federalPamServiceProvider = federalPamServiceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.kochavaManagerProvider = kochavaManagerProvider;
    this.zenvotoManagerProvider = zenvotoManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls all fourteen providers left to right in the order of MainViewModel's constructor, then
    // constructs the view model. Each call therefore builds a new view model, and a provider that
    // throws aborts the call before anything is built. For example, two get() calls give two
    // distinct MainViewModel objects, even where the managers they hold are the same shared
    // instances.
    return newInstance(applicationContextProvider.get(), loginDataDBServiceProvider.get(), debugManagerProvider.get(), analyticsManagerProvider.get(), communicationPamServiceProvider.get(), federalPamServiceProvider.get(), remoteConfigManagerProvider.get(), sharedPreferencesManagerProvider.get(), fingerprintManagerProvider.get(), environmentManagerProvider.get(), kochavaManagerProvider.get(), zenvotoManagerProvider.get(), appsFlyerManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<LoginDataDBService> loginDataDBServiceProvider,
      Provider<DebugManager> debugManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CommunicationPamService> communicationPamServiceProvider,
      Provider<CommunicationFederalPamService> federalPamServiceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider,
      Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only wraps the constructor; no provider is called until get() runs.
    return new MainViewModel_Factory(applicationContextProvider, loginDataDBServiceProvider, debugManagerProvider, analyticsManagerProvider, communicationPamServiceProvider, federalPamServiceProvider, remoteConfigManagerProvider, sharedPreferencesManagerProvider, fingerprintManagerProvider, environmentManagerProvider, kochavaManagerProvider, zenvotoManagerProvider, appsFlyerManagerProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers entirely, so code outside the dependency graph can pass its own instances,
   * such as stubs for each manager.
   */
  public static MainViewModel newInstance(Context applicationContext,
      LoginDataDBService loginDataDBService, DebugManager debugManager,
      AnalyticsManager analyticsManager, CommunicationPamService communicationPamService,
      CommunicationFederalPamService federalPamService,
      RemoteConfigManager remoteConfigManager, SharedPreferencesManager sharedPreferencesManager,
      FingerprintManager fingerprintManager, EnvironmentManager environmentManager,
      KochavaManager kochavaManager, ZenvotoManager zenvotoManager,
      AppsFlyerManager appsFlyerManager, SavedStateHandle savedStateHandle) {
    // Passes the arguments straight through without checks, so null values reach the MainViewModel
    // constructor unchanged.
    return new MainViewModel(applicationContext, loginDataDBService, debugManager, analyticsManager, communicationPamService, federalPamService, remoteConfigManager, sharedPreferencesManager, fingerprintManager, environmentManager, kochavaManager, zenvotoManager, appsFlyerManager, savedStateHandle);
  }
}
