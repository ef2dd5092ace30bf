package com.obrevik.coupon.di;

import com.obrevik.common.navigation.CouponModuleNavigator;

import ui.b_2;
import zj.a_2;

public final class CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory(module);
  }

  /**
   * Passes module.getCouponModuleNavigator() through b_2.c. The city-card, survey and Step2Stop
   * navigator factories instead return the module's value unchanged.
   */
  public static CouponModuleNavigator provideCouponModuleNavigator(CouponModuleDaggerModule module) {
    return b_2.c(module.getCouponModuleNavigator());
  }

  @Override
  public CouponModuleNavigator get() {
    return provideCouponModuleNavigator(module);
  }
}
