/*
 * Hilt modules that register CardScanViewModel. BindsModule puts the view model into the ViewModel
 * multibinding map under its fully qualified class name, and KeyModule adds that same name to a
 * set of string keys.
 */
package com.meldabex.goldrush.cardscan.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardScanViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.meldabex.goldrush.cardscan.view.CardScanViewModel")
    public abstract ViewModel binds(CardScanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey on binds, so the key set and the map entry name the same
      // view model.
      return "com.meldabex.goldrush.cardscan.view.CardScanViewModel";
    }
  }

  private CardScanViewModel_HiltModules() {
  }
}
