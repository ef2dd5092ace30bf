/*
 * Builds the billing Retrofit instance from two upstream providers. get() pulls an OkHttpClient
 * and a Moshi and passes both to the module's createRetrofit. Because the providers are stored
 * rather than their values, each get() asks them again, so whether calls share one client and one
 * Moshi depends on how those providers are scoped.
 */
package com.obrevik.billing.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory implements Provider<Retrofit> {
  private final BillingModuleRetrofitDaggerModule module;

  /**
   * The HTTP client is resolved only when get() runs, not when this object is constructed.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Moshi is likewise resolved lazily, once per get() call.
   */
  private final Provider<Moshi> moshiProvider;

  public BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory(
      BillingModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client is fetched before Moshi. Both are
    // resolved before createRetrofit runs, which means an exception in either provider stops the
    // build.
    return provideBillingRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory create(
      BillingModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new BillingModuleRetrofitDaggerModule_ProvideBillingRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideBillingRetrofit(BillingModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, Moshi moshi) {
    // checkNotNullFromProvides rejects a null Retrofit from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createRetrofit(okHttpClient, moshi));
  }
}
