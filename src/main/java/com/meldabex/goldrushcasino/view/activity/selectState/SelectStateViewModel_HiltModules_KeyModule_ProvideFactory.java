/*
 * Provides the SelectStateViewModel key string to the dependency graph through a stateless Factory
 * that is shared as one instance.
 */
package com.meldabex.goldrushcasino.view.activity.selectState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the single holder instance, which class initialization creates lazily and
  // thread-safely on first use.
  public static SelectStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates to KeyModule.provide and throws if that method ever returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectStateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectStateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
