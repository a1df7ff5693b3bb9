/*
 * Fills the vibrationManager field of a PinLoginDialogFragment. injectMembers reads the provider
 * once per call and passes the value to the static setter, which writes the field directly.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

import com.meldabex.goldrush.core.manager.VibrationManagerTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinLoginDialogFragment_MembersInjector implements MembersInjector<PinLoginDialogFragment> {
  private final Provider<VibrationManagerTemplate> vibrationManagerProvider;

  public PinLoginDialogFragment_MembersInjector(
      Provider<VibrationManagerTemplate> vibrationManagerProvider) {
    this.vibrationManagerProvider = vibrationManagerProvider;
  }

  public static MembersInjector<PinLoginDialogFragment> create(
      Provider<VibrationManagerTemplate> vibrationManagerProvider) {
    return new PinLoginDialogFragment_MembersInjector(vibrationManagerProvider);
  }

  @Override
  public void injectMembers(PinLoginDialogFragment instance) {
    // The provider is queried again on each injection, so two fragments share one object only if
    // the provider is scoped.
    injectVibrationManager(instance, vibrationManagerProvider.get());
  }

  // Assigns the field directly, so it cannot be private in the fragment and must stay visible from
  // this package.
  public static void injectVibrationManager(PinLoginDialogFragment instance,
      VibrationManagerTemplate vibrationManager) {
    instance.vibrationManager = vibrationManager;
  }
}
