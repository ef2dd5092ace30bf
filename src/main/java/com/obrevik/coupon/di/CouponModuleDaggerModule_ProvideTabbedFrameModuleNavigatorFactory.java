/*
 * Supplies the TabbedFrameModuleNavigator held by a CouponModuleDaggerModule. create and the
 * constructor only store the module, and get() delegates to the static provide method, so both
 * paths share one null check.
 */
package com.obrevik.coupon.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Not among the dependencies of CouponDetailPresenter_Factory. Each get() asks the module again
 * and passes the result through checkNotNullFromProvides.
 */
public final class CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(CouponModuleDaggerModule module) {
    // A null from getTabbedFrameModuleNavigator() becomes a NullPointerException here, unlike the
    // city-card, survey and Step2Stop navigators, which pass null through.
    return Preconditions.checkNotNullFromProvides(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }
}
