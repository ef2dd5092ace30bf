package com.obrevik.billing.di;

import okhttp3.OkHttpClient;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the OkHttpClient from the module. Nothing is cached, so every get() calls
 * getOkHttpClient() again. Sharing one client across Retrofit builds depends on the module.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private final BillingModuleRetrofitDaggerModule module;

  public BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      BillingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      BillingModuleRetrofitDaggerModule module) {
    return new BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(BillingModuleRetrofitDaggerModule module) {
    return b_2.c(module.getOkHttpClient());
  }
}
