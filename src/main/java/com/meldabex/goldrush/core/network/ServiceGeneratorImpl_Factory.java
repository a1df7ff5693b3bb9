/*
 * Builds ServiceGeneratorImpl objects for Dagger from an OkHttpClient.Builder and a Gson instance,
 * each taken from its own provider. The static create method wires the factory with its two
 * providers. Each get fetches both values again and passes them to newInstance, which only calls
 * the constructor.
 */
package com.meldabex.goldrush.core.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceGeneratorImpl_Factory implements Factory<ServiceGeneratorImpl> {
  private final Provider<OkHttpClient.Builder> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ServiceGeneratorImpl_Factory(Provider<OkHttpClient.Builder> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServiceGeneratorImpl get() {
    return newInstance(httpClientProvider.get(), gsonProvider.get());
  }

  public static ServiceGeneratorImpl_Factory create(
      Provider<OkHttpClient.Builder> httpClientProvider, Provider<Gson> gsonProvider) {
    return new ServiceGeneratorImpl_Factory(httpClientProvider, gsonProvider);
  }

  public static ServiceGeneratorImpl newInstance(OkHttpClient.Builder httpClient, Gson gson) {
    return new ServiceGeneratorImpl(httpClient, gson);
  }
}
