package com.obrevik.coupon.di;

import com.obrevik.common.navigation.Step2StopModuleNavigator;

import zj.a_2;

public final class CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory(module);
  }

  /**
   * Returned as is, without b_2.c, like the city-card and survey navigators. A null from the
   * module reaches callers unchanged.
   */
  public static Step2StopModuleNavigator provideStep2StopModuleNavigator(CouponModuleDaggerModule module) {
    return module.getStep2StopModuleNavigator();
  }

  @Override
  public Step2StopModuleNavigator get() {
    return provideStep2StopModuleNavigator(module);
  }
}
