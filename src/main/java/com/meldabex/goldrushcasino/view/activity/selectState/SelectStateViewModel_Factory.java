/*
 * Creates SelectStateViewModel objects from five dependencies: an Android Context, an environment
 * manager, a shared preferences manager, a federal PAM service and a saved state handle. get()
 * resolves every provider in the order the fields are declared and passes the values to
 * newInstance, whose argument order must match the view model constructor. The static create and
 * newInstance methods let other wiring code build the factory or the view model without first
 * having an instance.
 */
package com.meldabex.goldrushcasino.view.activity.selectState;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrush.servicepam.network.CommunicationFederalPamService;
import com.meldabex.goldrushcasino.manager.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectStateViewModel_Factory implements Factory<SelectStateViewModel> {
  // Which Context this provider returns is decided by the binding that supplies it, not by this
  // factory.
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CommunicationFederalPamService> federalPamServiceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SelectStateViewModel_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CommunicationFederalPamService> federalPamServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.federalPamServiceProvider = federalPamServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Java evaluates the arguments left to right, so a provider that throws stops construction
  // before any later provider is resolved. Each successful call returns a new view model.
  @Override
  public SelectStateViewModel get() {
    return newInstance(contextProvider.get(), environmentManagerProvider.get(), sharedPreferencesManagerProvider.get(), federalPamServiceProvider.get(), savedStateHandleProvider.get());
  }

  // Only stores the five providers. Nothing is resolved until get() is called.
  public static SelectStateViewModel_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CommunicationFederalPamService> federalPamServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectStateViewModel_Factory(contextProvider, environmentManagerProvider, sharedPreferencesManagerProvider, federalPamServiceProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from ready values and bypasses the providers. Its parameter
  // order must match the constructor.
  public static SelectStateViewModel newInstance(Context context,
      EnvironmentManager environmentManager,
      SharedPreferencesManager sharedPreferencesManager,
      CommunicationFederalPamService federalPamService, SavedStateHandle savedStateHandle) {
    return new SelectStateViewModel(context, environmentManager, sharedPreferencesManager, federalPamService, savedStateHandle);
  }
}
