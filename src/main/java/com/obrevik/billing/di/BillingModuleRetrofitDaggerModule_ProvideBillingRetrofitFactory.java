package com.obrevik.billing.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Builds the billing Retrofit from an OkHttpClient and the moshi value, each taken from its own
 * provider.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory implements a_2<Retrofit> {
  private final BillingModuleRetrofitDaggerModule module;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<t_2> moshiProvider;

  public BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory(
      BillingModuleRetrofitDaggerModule module, a_2<OkHttpClient> okHttpClientProvider,
      a_2<t_2> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on every call before createRetrofit runs. Each get() may therefore
    // build from new client and moshi instances unless those providers keep one.
    return provideBillingRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory create(
      BillingModuleRetrofitDaggerModule module, a_2<OkHttpClient> okHttpClientProvider,
      a_2<t_2> moshiProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideBillingRetrofit(BillingModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, t_2 moshi) {
    return b_2.c(module.createRetrofit(okHttpClient, moshi));
  }
}
