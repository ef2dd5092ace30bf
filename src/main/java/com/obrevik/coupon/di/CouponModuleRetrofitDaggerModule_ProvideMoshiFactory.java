package com.obrevik.coupon.di;

import ki.t_2;

import ui.b_2;
import zj.a_2;

public final class CouponModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2 {
  private final CouponModuleRetrofitDaggerModule module;

  public CouponModuleRetrofitDaggerModule_ProvideMoshiFactory(CouponModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleRetrofitDaggerModule_ProvideMoshiFactory create(CouponModuleRetrofitDaggerModule module) {
    return new CouponModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  /**
   * The t_2 value is one of the two inputs to the Retrofit factory. Each call asks the module
   * again and passes the result through b_2.c.
   */
  public static t_2 provideMoshi(CouponModuleRetrofitDaggerModule module) {
    return b_2.c(module.provideMoshi());
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }
}
