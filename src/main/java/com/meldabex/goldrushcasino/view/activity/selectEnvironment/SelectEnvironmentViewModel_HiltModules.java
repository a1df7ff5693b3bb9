/*
 * Registers SelectEnvironmentViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under its class name, and KeyModule adds the same name to a set of keys.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectEnvironmentViewModel_HiltModules {
  private SelectEnvironmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the value returned by KeyModule.provide, so that the map entry and
     * the key set refer to the same name.
     */
    @Binds
    @IntoMap
    @StringKey("com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel")
    public abstract ViewModel binds(SelectEnvironmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.meldabex.goldrushcasino.view.activity.selectEnvironment.SelectEnvironmentViewModel";
    }
  }
}
