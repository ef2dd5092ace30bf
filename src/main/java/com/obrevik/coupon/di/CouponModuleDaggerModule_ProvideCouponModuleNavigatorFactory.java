/*
 * Supplies the CouponModuleNavigator held by a CouponModuleDaggerModule. create and the
 * constructor both just store the module, and get() delegates to the static provide method.
 */
package com.obrevik.coupon.di;

import com.obrevik.common.navigation.CouponModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideCouponModuleNavigatorFactory(module);
  }

  /**
   * Passes module.getCouponModuleNavigator() through checkNotNullFromProvides. The city-card, survey and Step2Stop
   * navigator factories instead return the module's value unchanged.
   */
  public static CouponModuleNavigator provideCouponModuleNavigator(CouponModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCouponModuleNavigator());
  }

  @Override
  public CouponModuleNavigator get() {
    // Nothing is cached: each get() asks the module again. A navigator changed in the module shows
    // up on the next call, and a null one raises a NullPointerException here.
    return provideCouponModuleNavigator(module);
  }
}
