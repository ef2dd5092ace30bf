package com.obrevik.coupon.di;

import com.obrevik.coupon.CouponModule;

import ui.b_2;
import zj.a_2;

public final class CouponConfigDaggerModule_ProvideConfigFactory implements a_2 {
  private final CouponConfigDaggerModule module;

  public CouponConfigDaggerModule_ProvideConfigFactory(CouponConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public CouponModule.ModuleConfiguration get() {
    return proxyProvideConfig(module);
  }

  public static CouponConfigDaggerModule_ProvideConfigFactory create(CouponConfigDaggerModule module) {
    return new CouponConfigDaggerModule_ProvideConfigFactory(module);
  }

  /**
   * Static form of get(). It reads instance.getConfiguration() on every call and passes it through
   * b_2.c, so it always returns what the module gives at that moment.
   */
  public static CouponModule.ModuleConfiguration proxyProvideConfig(CouponConfigDaggerModule instance) {
    return b_2.c(instance.getConfiguration());
  }
}
