package com.obrevik.coupon.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import ui.b_2;
import zj.a_2;

/**
 * Not among the dependencies of CouponDetailPresenter_Factory. Each get() asks the module again
 * and passes the result through b_2.c.
 */
public final class CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(CouponModuleDaggerModule module) {
    return b_2.c(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }
}
