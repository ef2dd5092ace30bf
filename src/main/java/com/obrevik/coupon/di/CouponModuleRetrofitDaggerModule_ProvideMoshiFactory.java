package com.obrevik.coupon.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider {
  private final CouponModuleRetrofitDaggerModule module;

  public CouponModuleRetrofitDaggerModule_ProvideMoshiFactory(CouponModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideMoshiFactory create(CouponModuleRetrofitDaggerModule module) {
    return new CouponModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  /**
   * The Moshi value is one of the two inputs to the Retrofit factory. Each call asks the module
   * again and passes the result through checkNotNullFromProvides.
   */
  public static Moshi provideMoshi(CouponModuleRetrofitDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
