/*
 * Supplies the OkHttpClient held by a CouponModuleRetrofitDaggerModule, reading getOkHttpClient()
 * again on every get() and null-checking it. The Retrofit factory takes its client from an
 * OkHttpClient provider.
 */
package com.obrevik.coupon.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider {
  private final CouponModuleRetrofitDaggerModule module;

  public CouponModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(CouponModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(CouponModuleRetrofitDaggerModule module) {
    return new CouponModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(CouponModuleRetrofitDaggerModule module) {
    // A null client throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.getOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
