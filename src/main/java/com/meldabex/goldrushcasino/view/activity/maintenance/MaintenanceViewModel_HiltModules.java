/*
 * Registers MaintenanceViewModel for Hilt's view model lookup. One module binds the instance into
 * a map of ViewModel keyed by its class name, and the other adds that same name to a set of keys.
 */
package com.meldabex.goldrushcasino.view.activity.maintenance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MaintenanceViewModel_HiltModules {
  private MaintenanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one returned by KeyModule.provide must stay identical. Otherwise the
     * map entry sits under a name that is not in the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel")
    public abstract ViewModel binds(MaintenanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.meldabex.goldrushcasino.view.activity.maintenance.MaintenanceViewModel";
    }
  }
}
