/*
 * Registers PinSetupViewModel with Hilt under its fully qualified class name. KeyModule adds that
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under the
 * same string key.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PinSetupViewModel_HiltModules {
  private PinSetupViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel";
    }
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide, so the two entries name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel")
    public abstract ViewModel binds(PinSetupViewModel vm);
  }
}
