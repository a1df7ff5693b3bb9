/*
 * Dagger factory that builds CardScanViewModel. get resolves a SavedStateHandle from the held
 * provider and passes it to newInstance, which only calls the constructor, so each get yields a
 * new view model.
 */
package com.meldabex.goldrush.cardscan.view;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardScanViewModel_Factory implements Factory<CardScanViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardScanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardScanViewModel get() {
    // The handle is resolved at each get, not when the factory is built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CardScanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardScanViewModel_Factory(savedStateHandleProvider);
  }

  public static CardScanViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CardScanViewModel(savedStateHandle);
  }
}
