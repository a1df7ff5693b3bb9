/*
 * Dagger members injector that fills the vibrationManager field of a CardScanActivity.
 * injectMembers takes a value from the stored provider and passes it to the static setter. That
 * setter only assigns the field, so other generated code can call it directly.
 */
package com.meldabex.goldrush.cardscan.view;

import com.meldabex.goldrush.core.manager.VibrationManagerTemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardScanActivity_MembersInjector implements MembersInjector<CardScanActivity> {
  private final Provider<VibrationManagerTemplate> vibrationManagerProvider;

  public CardScanActivity_MembersInjector(
      Provider<VibrationManagerTemplate> vibrationManagerProvider) {
    this.vibrationManagerProvider = vibrationManagerProvider;
  }

  public static MembersInjector<CardScanActivity> create(
      Provider<VibrationManagerTemplate> vibrationManagerProvider) {
    return new CardScanActivity_MembersInjector(vibrationManagerProvider);
  }

  @Override
  public void injectMembers(CardScanActivity instance) {
    // The provider is queried on every call, so which instance arrives depends on how the provider
    // is scoped.
    injectVibrationManager(instance, vibrationManagerProvider.get());
  }

  public static void injectVibrationManager(CardScanActivity instance,
      VibrationManagerTemplate vibrationManager) {
    instance.vibrationManager = vibrationManager;
  }
}
