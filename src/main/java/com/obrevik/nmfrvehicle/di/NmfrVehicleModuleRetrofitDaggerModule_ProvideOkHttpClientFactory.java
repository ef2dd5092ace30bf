package com.obrevik.nmfrvehicle.di;

import ui.b_2;

import zj.a_2;

/**
 * Calls the module's getOkHttpClient on each get() and holds no client of its own.
 */
public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory
    implements a_2<okhttp3.OkHttpClient> {
  private NmfrVehicleModuleRetrofitDaggerModule module;

  public static okhttp3.OkHttpClient provideOkHttpClient(
      NmfrVehicleModuleRetrofitDaggerModule instance) {
    return b_2.c(instance.getOkHttpClient());
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
