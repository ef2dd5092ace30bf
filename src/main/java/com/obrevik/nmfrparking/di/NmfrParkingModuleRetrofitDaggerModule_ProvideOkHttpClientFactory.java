/*
 * Supplies the OkHttpClient from NmfrParkingModuleRetrofitDaggerModule.provideOkHttpClient().
 * get() goes through the static provideOkHttpClient, so the result is checked for null on every
 * path.
 */
package com.obrevik.nmfrparking.di;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      NmfrParkingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  /**
   * Asks the module each time; repeated calls share a client only if the module returns the same
   * one.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      NmfrParkingModuleRetrofitDaggerModule module) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(NmfrParkingModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
