/*
 * Supplies the OkHttpClient for the Retrofit factory by calling getOkHttpClient on the held
 * retrofit module; it is the first link in the chain of client, Retrofit, web service and service.
 */
package com.obrevik.couponvalidator.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CouponValidatorModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final CouponValidatorModuleRetrofitDaggerModule module;

  public CouponValidatorModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      CouponValidatorModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient(module);
  }

  public static CouponValidatorModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      CouponValidatorModuleRetrofitDaggerModule module) {
    return new CouponValidatorModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      CouponValidatorModuleRetrofitDaggerModule instance) {
    // Evaluated on every get and uncached in the component; a null client throws
    // NullPointerException here, before Retrofit construction starts.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
