/*
 * Fills the environmentManager field of a FingerprintDialogFragment. injectMembers reads the
 * provider once per call and passes the value to the static setter, which writes the field
 * directly.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

import com.meldabex.goldrush.core.manager.EnvironmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FingerprintDialogFragment_MembersInjector implements MembersInjector<FingerprintDialogFragment> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  public FingerprintDialogFragment_MembersInjector(
      Provider<EnvironmentManager> environmentManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MembersInjector<FingerprintDialogFragment> create(
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new FingerprintDialogFragment_MembersInjector(environmentManagerProvider);
  }

  @Override
  public void injectMembers(FingerprintDialogFragment instance) {
    // The provider is queried again on each injection, so two fragments get the same object only
    // if the provider is scoped.
    injectEnvironmentManager(instance, environmentManagerProvider.get());
  }

  // Assigns the field directly, so it cannot be private in the fragment and must stay visible from
  // this package.
  public static void injectEnvironmentManager(FingerprintDialogFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }
}
