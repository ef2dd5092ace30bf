package com.obrevik.coupon.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import ui.b_2;
import zj.a_2;

public final class CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  /**
   * Goes through b_2.c like the coupon-module navigator. The city-card, survey and Step2Stop
   * navigator factories skip that step.
   */
  public static UserModuleNavigator provideUserModuleNavigator(CouponModuleDaggerModule module) {
    return b_2.c(module.getUserModuleNavigator());
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigator(module);
  }
}
