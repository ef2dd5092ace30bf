package com.obrevik.coupon.di;

import com.obrevik.common.navigation.CityCardModuleNavigator;

import zj.a_2;

public final class CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory(module);
  }

  /**
   * Unlike the coupon-module, user-module and tabbed-frame navigator factories, this one skips
   * b_2.c. Whatever getCityCardModuleNavigator() returns, null included, is passed on unchanged.
   */
  public static CityCardModuleNavigator provideCityCardModuleNavigator(CouponModuleDaggerModule module) {
    return module.getCityCardModuleNavigator();
  }

  @Override
  public CityCardModuleNavigator get() {
    return provideCityCardModuleNavigator(module);
  }
}
