/*
 * Builds IconProviderImpl objects from a Context that comes through a Provider, either on demand
 * via get() or directly through the static newInstance.
 */
package com.meldabex.goldrushcasino.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconProviderImpl_Factory implements Factory<IconProviderImpl> {
  private final Provider<Context> applicationContextProvider;

  public IconProviderImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public IconProviderImpl get() {
    // Asks the provider for a Context on every call and hands it to newInstance, so each get()
    // returns a new IconProviderImpl.
    return newInstance(applicationContextProvider.get());
  }

  public static IconProviderImpl_Factory create(Provider<Context> applicationContextProvider) {
    return new IconProviderImpl_Factory(applicationContextProvider);
  }

  public static IconProviderImpl newInstance(Context applicationContext) {
    return new IconProviderImpl(applicationContext);
  }
}
