/*
 * Exposes KeyModule.provide to Dagger as a String factory; the factory is one lazily created
 * instance, and each get returns the same class-name string.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PinLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null never reaches the string
    // set.
    return Preconditions.checkNotNullFromProvides(PinLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PinLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
