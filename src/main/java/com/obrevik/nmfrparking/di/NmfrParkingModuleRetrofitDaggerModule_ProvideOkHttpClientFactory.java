package com.obrevik.nmfrparking.di;

import okhttp3.OkHttpClient;
import ui.b_2;
import zj.a_2;

/**
 * Supplies the module's OkHttpClient through getOkHttpClient() on each get(). Whether one client
 * is shared is decided by the module.
 */
public final class NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      NmfrParkingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      NmfrParkingModuleRetrofitDaggerModule module) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Static variant; get() passes in its fixed module.
   */
  public static OkHttpClient provideOkHttpClient(NmfrParkingModuleRetrofitDaggerModule instance) {
    return b_2.c(instance.getOkHttpClient());
  }
}
