/*
 * Builds MaintenanceViewModel objects from three dependencies, each taken from its own provider.
 * get() resolves the providers in this order: environment manager, federal PAM service, saved
 * state handle. It passes the results to newInstance, which calls the constructor with the
 * arguments in that same order.
 */
package com.meldabex.goldrushcasino.view.activity.maintenance;

import androidx.lifecycle.SavedStateHandle;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<CommunicationFederalPamService> federalPamServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MaintenanceViewModel_Factory(Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommunicationFederalPamService> federalPamServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.federalPamServiceProvider = federalPamServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call resolves all three providers again and returns a new view model. Nothing is cached
  // in this factory.
  @Override
  public MaintenanceViewModel get() {
    return newInstance(environmentManagerProvider.get(), federalPamServiceProvider.get(), savedStateHandleProvider.get());
  }

  // Only wraps the given providers. None of them is resolved until get() runs.
  public static MaintenanceViewModel_Factory create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<CommunicationFederalPamService> federalPamServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MaintenanceViewModel_Factory(environmentManagerProvider, federalPamServiceProvider, savedStateHandleProvider);
  }

  // Builds the view model from values the caller already holds, without going through any
  // provider. The argument order must match the constructor.
  public static MaintenanceViewModel newInstance(EnvironmentManager environmentManager,
      CommunicationFederalPamService federalPamService, SavedStateHandle savedStateHandle) {
    return new MaintenanceViewModel(environmentManager, federalPamService, savedStateHandle);
  }
}
