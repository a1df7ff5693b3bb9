/*
 * Fills six fields of SettingsDebugDialogFragment from Providers. The constructor, or the create
 * factory that wraps it, stores one provider per dependency. injectMembers fetches a value from
 * each provider and writes it through a matching static setter. Each setter assigns the field
 * directly, so every target field has to be reachable from this package. No state changes between
 * calls, so each injectMembers call asks all six providers again.
 */
package com.meldabex.goldrush.info.dialog;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.DebugManagerTemplate;
import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.core.manager.LoginDataDBServiceTemplate;
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;
import com.meldabex.goldrush.fingerprint.manager.FingerprintManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsDebugDialogFragment_MembersInjector implements MembersInjector<SettingsDebugDialogFragment> {
  // Providers are stored, not their values, so each dependency is resolved when a fragment is
  // injected rather than when this injector is built.
  private final Provider<DebugManagerTemplate> debugManagerProvider;

  private final Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  private final Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  // Each provider has a distinct type, so arguments in the wrong position would not compile;
  // create passes them through in this same order.
  public SettingsDebugDialogFragment_MembersInjector(
      Provider<DebugManagerTemplate> debugManagerProvider,
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    this.debugManagerProvider = debugManagerProvider;
    this.loginDataDBServiceProvider = loginDataDBServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  // Equivalent to calling the constructor. It adds no caching, so every call returns a new
  // injector over the same providers.
  public static MembersInjector<SettingsDebugDialogFragment> create(
      Provider<DebugManagerTemplate> debugManagerProvider,
      Provider<LoginDataDBServiceTemplate> loginDataDBServiceProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    return new SettingsDebugDialogFragment_MembersInjector(debugManagerProvider, loginDataDBServiceProvider, analyticsManagerProvider, sharedPreferencesManagerProvider, environmentManagerProvider, fingerprintManagerProvider);
  }

  @Override
  public void injectMembers(SettingsDebugDialogFragment instance) {
    // Fields are set in this fixed order, debug manager first and fingerprint manager last. If any
    // get throws, the earlier fields are already assigned and the later ones stay unset. For
    // example, a failure in the environment provider leaves only fingerprintManager untouched.
    injectDebugManager(instance, debugManagerProvider.get());
    injectLoginDataDBService(instance, loginDataDBServiceProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment.debugManager")
  public static void injectDebugManager(SettingsDebugDialogFragment instance,
      DebugManagerTemplate debugManager) {
    // Plain assignment with no check, so whatever the provider returned is stored as is.
    instance.debugManager = debugManager;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment.loginDataDBService")
  public static void injectLoginDataDBService(SettingsDebugDialogFragment instance,
      LoginDataDBServiceTemplate loginDataDBService) {
    // Same direct-write pattern. The InjectedFieldSignature string names the exact field this
    // method sets.
    instance.loginDataDBService = loginDataDBService;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(SettingsDebugDialogFragment instance,
      AnalyticsManagerTemplate analyticsManager) {
    // Writes analyticsManager only; it does not touch the other five fields.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(SettingsDebugDialogFragment instance,
      SharedPreferencesManagerTemplate sharedPreferencesManager) {
    // Can be called alone to replace just this field on an existing fragment.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment.environmentManager")
  public static void injectEnvironmentManager(SettingsDebugDialogFragment instance,
      EnvironmentManager environmentManager) {
    // Writes environmentManager directly, in the same way as the other setters.
    instance.environmentManager = environmentManager;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.SettingsDebugDialogFragment.fingerprintManager")
  public static void injectFingerprintManager(SettingsDebugDialogFragment instance,
      FingerprintManager fingerprintManager) {
    // Last field written by injectMembers, so it is the one left unset if any earlier provider
    // fails.
    instance.fingerprintManager = fingerprintManager;
  }
}
