/*
 * Registers SelectStateViewModel for Hilt's view model lookup. One module binds the instance into
 * a ViewModel map keyed by its class name, and the other adds the same name to a set of keys.
 */
package com.meldabex.goldrushcasino.view.activity.selectState;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectStateViewModel_HiltModules {
  private SelectStateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must match the value returned by KeyModule.provide, or the map entry is
     * stored under a name missing from the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel")
    public abstract ViewModel binds(SelectStateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.meldabex.goldrushcasino.view.activity.selectState.SelectStateViewModel";
    }
  }
}
