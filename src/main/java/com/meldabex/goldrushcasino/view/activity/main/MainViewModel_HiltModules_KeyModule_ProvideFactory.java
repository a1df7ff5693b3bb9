package com.meldabex.goldrushcasino.view.activity.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so the one instance from create serves every caller, and each get asks
 * KeyModule.provide again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  // Returns the same constant string on every call.
  @Override
  public String get() {
    return provide();
  }

  // Stateless, so one shared instance is handed out.
  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws if the provides method returns null, rather than passing null on.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class defers creating the instance until create is first called.
  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
