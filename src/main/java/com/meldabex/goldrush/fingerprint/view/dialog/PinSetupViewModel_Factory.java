/*
 * Supplies PinSetupViewModel objects with no dependencies; the factory is one lazily created
 * instance, but get returns a new view model on every call.
 */
package com.meldabex.goldrush.fingerprint.view.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinSetupViewModel_Factory implements Factory<PinSetupViewModel> {
  @Override
  public PinSetupViewModel get() {
    return newInstance();
  }

  // Each call returns the same holder-backed INSTANCE.
  public static PinSetupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinSetupViewModel newInstance() {
    return new PinSetupViewModel();
  }

  private static final class InstanceHolder {
    private static final PinSetupViewModel_Factory INSTANCE = new PinSetupViewModel_Factory();
  }
}
