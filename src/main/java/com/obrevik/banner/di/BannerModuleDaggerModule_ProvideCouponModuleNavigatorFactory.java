package com.obrevik.banner.di;

import com.obrevik.common.navigation.CouponModuleNavigator;

import ui.b_2;

import zj.a_2;

public final class BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory implements a_2<CouponModuleNavigator> {
  private final BannerModuleDaggerModule module;

  /**
   * Keeps the module passed in; create() is the static route to the same constructor.
   */
  public BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideCouponModuleNavigatorFactory(module);
  }

  /**
   * Each call asks the module for its coupon navigator again; this factory stores no navigator.
   */
  public static CouponModuleNavigator provideCouponModuleNavigator(
      BannerModuleDaggerModule module) {
    return b_2.c(module.getCouponModuleNavigator());
  }

  @Override
  public CouponModuleNavigator get() {
    return provideCouponModuleNavigator(module);
  }
}
