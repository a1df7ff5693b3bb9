/*
 * Supplies CryptographyManagerImpl objects to Dagger with no dependencies; the factory is one
 * shared instance, while get builds a fresh manager on every call.
 */
package com.meldabex.goldrush.fingerprint.manager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CryptographyManagerImpl_Factory implements Factory<CryptographyManagerImpl> {
  @Override
  public CryptographyManagerImpl get() {
    return newInstance();
  }

  // The holder class initializes only on first use, so INSTANCE is created once and lazily under
  // JVM class-initialization rules.
  public static CryptographyManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptographyManagerImpl newInstance() {
    return new CryptographyManagerImpl();
  }

  private static final class InstanceHolder {
    private static final CryptographyManagerImpl_Factory INSTANCE = new CryptographyManagerImpl_Factory();
  }
}
