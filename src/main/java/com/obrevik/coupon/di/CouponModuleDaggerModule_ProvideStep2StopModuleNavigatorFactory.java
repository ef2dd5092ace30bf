/*
 * Supplies the Step2StopModuleNavigator held by a CouponModuleDaggerModule. It asks the module
 * again on every get() and keeps nothing between calls.
 */
package com.obrevik.coupon.di;

import com.obrevik.common.navigation.Step2StopModuleNavigator;

import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideStep2StopModuleNavigatorFactory(module);
  }

  /**
   * Returned as is, without checkNotNullFromProvides, like the city-card and survey navigators. A null from the
   * module reaches callers unchanged.
   */
  public static Step2StopModuleNavigator provideStep2StopModuleNavigator(CouponModuleDaggerModule module) {
    return module.getStep2StopModuleNavigator();
  }

  @Override
  public Step2StopModuleNavigator get() {
    // No check runs anywhere on this path, so a caller of get() receives null whenever the
    // module's getter returns null, and handling that is left to the caller.
    return provideStep2StopModuleNavigator(module);
  }
}
