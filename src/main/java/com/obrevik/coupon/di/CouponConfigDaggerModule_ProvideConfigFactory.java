package com.obrevik.coupon.di;

import com.obrevik.coupon.CouponModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponConfigDaggerModule_ProvideConfigFactory implements Provider {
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
   * checkNotNullFromProvides, so it always returns what the module gives at that moment.
   */
  public static CouponModule.ModuleConfiguration proxyProvideConfig(CouponConfigDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
