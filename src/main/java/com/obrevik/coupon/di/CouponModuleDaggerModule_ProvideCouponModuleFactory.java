/*
 * Supplies the CouponModule held by a CouponModuleDaggerModule. Each get() calls getCouponModule()
 * again and passes the result through checkNotNullFromProvides, which throws a
 * NullPointerException on null. There is no static create; callers use the constructor.
 */
package com.obrevik.coupon.di;

import com.obrevik.coupon.CouponModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideCouponModuleFactory implements Provider {
  // Set by the constructor of this class.
  private CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideCouponModuleFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModule provideCouponModule(CouponModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCouponModule());
  }

  @Override
  public CouponModule get() {
    return provideCouponModule(module);
  }
}
