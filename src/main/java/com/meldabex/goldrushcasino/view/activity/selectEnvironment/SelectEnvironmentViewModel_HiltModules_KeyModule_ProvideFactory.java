/*
 * Exposes the SelectEnvironmentViewModel key string to the dependency graph through one shared,
 * stateless Factory.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Always returns the same instance, created lazily and thread-safely when the holder class is
  // first initialized.
  public static SelectEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Wraps KeyModule.provide and throws if it returns null. It does not produce the string itself.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectEnvironmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
