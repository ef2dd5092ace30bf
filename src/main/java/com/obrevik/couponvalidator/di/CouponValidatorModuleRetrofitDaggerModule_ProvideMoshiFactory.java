/*
 * Supplies the Moshi instance that the Retrofit factory receives, by calling the module's
 * createMoshi each time get is invoked.
 */
package com.obrevik.couponvalidator.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponValidatorModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final CouponValidatorModuleRetrofitDaggerModule module;

  public CouponValidatorModuleRetrofitDaggerModule_ProvideMoshiFactory(
      CouponValidatorModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return proxyProvideMoshi(module);
  }

  public static CouponValidatorModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      CouponValidatorModuleRetrofitDaggerModule module) {
    return new CouponValidatorModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi proxyProvideMoshi(CouponValidatorModuleRetrofitDaggerModule instance) {
    // Neither this class nor the component caches it, so createMoshi runs once per Retrofit
    // request; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createMoshi());
  }
}
