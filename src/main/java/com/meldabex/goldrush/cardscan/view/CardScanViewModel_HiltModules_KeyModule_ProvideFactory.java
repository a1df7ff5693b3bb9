/*
 * Dagger factory for the KeyModule string. create returns one shared instance, and get and provide
 * return the module's key after a non-null check that throws if the module method returned null.
 */
package com.meldabex.goldrush.cardscan.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardScanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the shared instance until create first reads it.
     */
    private static final CardScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
