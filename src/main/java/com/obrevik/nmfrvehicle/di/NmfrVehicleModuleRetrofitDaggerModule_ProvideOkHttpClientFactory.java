/*
 * Supplies the OkHttpClient that a Provider<OkHttpClient> consumer, such as the Retrofit factory
 * in this package, can draw from. The static helper runs the same null-checked call without a
 * factory instance.
 */
package com.obrevik.nmfrvehicle.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the module's provideOkHttpClient on each get() and holds no client of its own.
 */
public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory
    implements Provider<okhttp3.OkHttpClient> {
  /**
   * Set once by the constructor or create() and read on every get().
   */
  private NmfrVehicleModuleRetrofitDaggerModule module;

  public NmfrVehicleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      NmfrVehicleModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static NmfrVehicleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      NmfrVehicleModuleRetrofitDaggerModule module) {
    return new NmfrVehicleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(
      NmfrVehicleModuleRetrofitDaggerModule instance) {
    // A null client from the module becomes an exception here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
