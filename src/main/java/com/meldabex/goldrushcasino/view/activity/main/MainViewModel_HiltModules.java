/*
 * Registers MainViewModel under its fully qualified class name: one module puts it into a
 * String-keyed map of ViewModel, and the other adds the same name to a set of strings.
 */
package com.meldabex.goldrushcasino.view.activity.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.meldabex.goldrushcasino.view.activity.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.meldabex.goldrushcasino.view.activity.main.MainViewModel";
    }
  }
}
