/*
 * Supplies PinLoginViewModel objects with no dependencies; the factory is one lazily created
 * instance, but get returns a new view model on every call.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinLoginViewModel_Factory implements Factory<PinLoginViewModel> {
  @Override
  public PinLoginViewModel get() {
    return newInstance();
  }

  // Each call returns the same holder-backed INSTANCE.
  public static PinLoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinLoginViewModel newInstance() {
    return new PinLoginViewModel();
  }

  private static final class InstanceHolder {
    private static final PinLoginViewModel_Factory INSTANCE = new PinLoginViewModel_Factory();
  }
}
