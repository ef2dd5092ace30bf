package com.obrevik.coupon.di;

import com.obrevik.coupon.CouponModule;

import ui.b_2;
import zj.a_2;

public final class CouponModuleDaggerModule_ProvideCouponModuleFactory implements a_2 {
  // Not set by any constructor of this class.
  private CouponModuleDaggerModule module;

  /**
   * Static, so a caller holding a module can use it without an instance of this factory or its
   * field.
   */
  public static CouponModule provideCouponModule(CouponModuleDaggerModule module) {
    return b_2.c(module.getCouponModule());
  }

  @Override
  public CouponModule get() {
    return provideCouponModule(module);
  }
}
