/*
 * Injects all eleven manager and service fields of a MainActivity. Five of them are declared on
 * BaseActivity and are set through BaseActivity_MembersInjector's static setters, which accept a
 * MainActivity only because it is a subtype of BaseActivity. The other six are set through this
 * class's own static setters. The constructor and create only store one Provider per field, and
 * injectMembers is the only method here that calls them, once per field each time it runs.
 */
package com.meldabex.goldrushcasino.view.activity.main;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager;
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManager;
import com.meldabex.goldrushcasino.db.loginData.LoginDataDBService;
import com.meldabex.goldrushcasino.manager.AnalyticsManager;
import com.meldabex.goldrushcasino.manager.DebugManager;
import com.meldabex.goldrushcasino.manager.DeeplinkManager;
import com.meldabex.goldrushcasino.manager.GooglePlayRatingManager;
import com.meldabex.goldrushcasino.manager.RemoteConfigManager;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;
import com.meldabex.goldrushcasino.manager.ShortcutsManager;
import com.meldabex.goldrushcasino.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * These are providers for the inherited fields. They must stay in step with BaseActivity's
   * injected fields, because BaseActivity_MembersInjector's own providers are not used here.
   */
  private final Provider<DebugManager> debugManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * These are providers for the fields declared on MainActivity itself.
   */
  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  private final Provider<ShortcutsManager> shortcutsManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  private final Provider<LoginDataDBService> loginDataDBServiceProvider;

  private final Provider<GooglePlayRatingManager> googlePlayRatingManagerProvider;

  public MainActivity_MembersInjector(Provider<DebugManager> debugManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<ShortcutsManager> shortcutsManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<LoginDataDBService> loginDataDBServiceProvider,
      Provider<GooglePlayRatingManager> googlePlayRatingManagerProvider) {
    // The constructor only stores the providers and calls none of them, so no manager is created
    // when the injector is built.
    this.debugManagerProvider = debugManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.shortcutsManagerProvider = shortcutsManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.googlePlayRatingManagerProvider = googlePlayRatingManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DebugManager> debugManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DeeplinkManager> deeplinkManagerProvider,
      Provider<ShortcutsManager> shortcutsManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<LoginDataDBService> loginDataDBServiceProvider,
      Provider<GooglePlayRatingManager> googlePlayRatingManagerProvider) {
    // Builds a new injector on each call; the providers are kept but not invoked until
    // injectMembers runs.
    return new MainActivity_MembersInjector(debugManagerProvider, remoteConfigManagerProvider, sharedPreferencesManagerProvider, environmentManagerProvider, analyticsManagerProvider, deeplinkManagerProvider, shortcutsManagerProvider, fingerprintManagerProvider, whatsNewManagerProvider, loginDataDBServiceProvider, googlePlayRatingManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are written first, through the base class's static setters rather than its
    // injectMembers. A field added to BaseActivity therefore stays null on MainActivity until a
    // matching line is added here.
    BaseActivity_MembersInjector.injectDebugManager(instance, debugManagerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectEnvironmentManager(instance, environmentManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // MainActivity's own fields come next. All eleven providers are called on every injection in
    // the order listed, and an exception from any one leaves the later fields unassigned.
    injectDeeplinkManager(instance, deeplinkManagerProvider.get());
    injectShortcutsManager(instance, shortcutsManagerProvider.get());
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
    injectWhatsNewManager(instance, whatsNewManagerProvider.get());
    injectLoginDataDBService(instance, loginDataDBServiceProvider.get());
    injectGooglePlayRatingManager(instance, googlePlayRatingManagerProvider.get());
  }

  public static void injectDeeplinkManager(MainActivity instance, DeeplinkManager deeplinkManager) {
    // Writes the field directly, so it must be visible to this package; no null check is made.
    instance.deeplinkManager = deeplinkManager;
  }

  public static void injectShortcutsManager(MainActivity instance,
      ShortcutsManager shortcutsManager) {
    instance.shortcutsManager = shortcutsManager;
  }

  public static void injectFingerprintManager(MainActivity instance,
      FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  public static void injectWhatsNewManager(MainActivity instance, WhatsNewManager whatsNewManager) {
    // Like the other setters, this overwrites any value the field already held.
    instance.whatsNewManager = whatsNewManager;
  }

  public static void injectLoginDataDBService(MainActivity instance,
      LoginDataDBService loginDataDBService) {
    // The database service is set like the managers, through a field write rather than a
    // constructor argument, so it is only available after injectMembers returns.
    instance.loginDataDBService = loginDataDBService;
  }

  public static void injectGooglePlayRatingManager(MainActivity instance,
      GooglePlayRatingManager googlePlayRatingManager) {
    // This is the last field written, so after this line every injected field of the activity has
    // been assigned.
    instance.googlePlayRatingManager = googlePlayRatingManager;
  }
}
