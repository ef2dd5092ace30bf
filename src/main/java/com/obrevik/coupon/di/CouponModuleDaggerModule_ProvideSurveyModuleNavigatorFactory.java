package com.obrevik.coupon.di;

import com.obrevik.common.navigation.SurveyModuleNavigator;

import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideSurveyModuleNavigatorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideSurveyModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideSurveyModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideSurveyModuleNavigatorFactory(module);
  }

  /**
   * Unlike the coupon-module, user-module and tabbed-frame navigators, there is no checkNotNullFromProvides step
   * here. The getSurveyModuleNavigator() result goes out unchanged, null included.
   */
  public static SurveyModuleNavigator provideSurveyModuleNavigator(CouponModuleDaggerModule module) {
    return module.getSurveyModuleNavigator();
  }

  @Override
  public SurveyModuleNavigator get() {
    return provideSurveyModuleNavigator(module);
  }
}
