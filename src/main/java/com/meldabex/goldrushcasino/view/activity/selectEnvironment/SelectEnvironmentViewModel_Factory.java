/*
 * Creates SelectEnvironmentViewModel objects from a saved state handle and a fingerprint manager.
 * get() resolves both providers in that order and passes them to newInstance, which calls the
 * constructor.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment;

import androidx.lifecycle.SavedStateHandle;

import com.meldabex.goldrush.fingerprint.manager.FingerprintManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectEnvironmentViewModel_Factory implements Factory<SelectEnvironmentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  public SelectEnvironmentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  // Returns a new view model on every call, and the providers are resolved again each time. If the
  // first provider throws, the second is never called.
  @Override
  public SelectEnvironmentViewModel get() {
    return newInstance(savedStateHandleProvider.get(), fingerprintManagerProvider.get());
  }

  public static SelectEnvironmentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    return new SelectEnvironmentViewModel_Factory(savedStateHandleProvider, fingerprintManagerProvider);
  }

  // Can be used directly when both dependencies are already at hand, without building a factory.
  public static SelectEnvironmentViewModel newInstance(SavedStateHandle savedStateHandle,
      FingerprintManager fingerprintManager) {
    return new SelectEnvironmentViewModel(savedStateHandle, fingerprintManager);
  }
}
