/*
 * Provides the OkHttpClient that the billing Retrofit factory takes as an input. get() delegates
 * to the static provideOkHttpClient, which reads getOkHttpClient() from the held module on every
 * call.
 */
package com.obrevik.billing.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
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
    // checkNotNullFromProvides throws a NullPointerException if the module has no client, so
    // Retrofit is never built with a null client.
    return Preconditions.checkNotNullFromProvides(module.getOkHttpClient());
  }
}
