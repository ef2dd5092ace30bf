/*
 * Hands out the places OkHttpClient by asking the held module's getOkHttpClient. get only forwards
 * to the static provideOkHttpClient, which needs nothing but a module instance.
 */
package com.obrevik.places.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlacesModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final PlacesModuleRetrofitDaggerModule module;

  public PlacesModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      PlacesModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static PlacesModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      PlacesModuleRetrofitDaggerModule module) {
    return new PlacesModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(PlacesModuleRetrofitDaggerModule instance) {
    // Each call asks the module again because this class keeps no instance. A null from
    // getOkHttpClient raises a NullPointerException at this point rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
