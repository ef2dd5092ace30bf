package com.obrevik.coupon.di;

import com.obrevik.common.navigation.CityCardModuleNavigator;

import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideCityCardModuleNavigatorFactory(module);
  }

  /**
   * Unlike the coupon-module, user-module and tabbed-frame navigator factories, this one skips
   * checkNotNullFromProvides. Whatever getCityCardModuleNavigator() returns, null included, is passed on unchanged.
   */
  public static CityCardModuleNavigator provideCityCardModuleNavigator(CouponModuleDaggerModule module) {
    return module.getCityCardModuleNavigator();
  }

  @Override
  public CityCardModuleNavigator get() {
    return provideCityCardModuleNavigator(module);
  }
}
