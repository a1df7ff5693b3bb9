/*
 * Fills the three manager fields of a messaging service object that already exists. The
 * constructor or create stores one Provider per field. injectMembers then pulls a value from each
 * provider and hands it to the matching static setter, which writes straight to the instance's
 * field. Each static setter can also be called alone to set a single field.
 */
package com.meldabex.goldrushcasino.service;

import com.meldabex.goldrush.core.manager.EnvironmentManager;
import com.meldabex.goldrushcasino.manager.ZenvotoManager;
import com.meldabex.goldrushcasino.manager.KochavaManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipicoFirebaseMessagingService_MembersInjector implements MembersInjector<TipicoFirebaseMessagingService> {
  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<ZenvotoManager> zenvotoManagerProvider;

  private final Provider<KochavaManager> kochavaManagerProvider;

  public TipicoFirebaseMessagingService_MembersInjector(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.zenvotoManagerProvider = zenvotoManagerProvider;
    this.kochavaManagerProvider = kochavaManagerProvider;
  }

  public static MembersInjector<TipicoFirebaseMessagingService> create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<KochavaManager> kochavaManagerProvider) {
    return new TipicoFirebaseMessagingService_MembersInjector(environmentManagerProvider, zenvotoManagerProvider, kochavaManagerProvider);
  }

  @Override
  public void injectMembers(TipicoFirebaseMessagingService instance) {
    // The providers are resolved in this fixed order. If one get() throws, the fields set before
    // it stay assigned and the later ones keep their earlier values.
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectZenvotoManager(instance, zenvotoManagerProvider.get());
    injectKochavaManager(instance, kochavaManagerProvider.get());
  }

  public static void injectEnvironmentManager(TipicoFirebaseMessagingService instance,
      EnvironmentManager environmentManager) {
    // This is a direct field write, so the target field cannot be private and must be visible from
    // this package.
    instance.environmentManager = environmentManager;
  }

  public static void injectZenvotoManager(TipicoFirebaseMessagingService instance,
      ZenvotoManager zenvotoManager) {
    instance.zenvotoManager = zenvotoManager;
  }

  public static void injectKochavaManager(TipicoFirebaseMessagingService instance,
      KochavaManager kochavaManager) {
    instance.kochavaManager = kochavaManager;
  }
}
