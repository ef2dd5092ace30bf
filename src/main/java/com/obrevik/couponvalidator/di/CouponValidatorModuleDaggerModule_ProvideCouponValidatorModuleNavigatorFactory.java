/*
 * Supplies CouponValidatorModuleNavigator values from the held CouponValidatorModuleDaggerModule.
 * The component wraps this provider in DoubleCheck, so once getCouponValidatorModuleNavigator has
 * returned, that same navigator is reused by every presenter built from that component.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.common.navigation.CouponValidatorModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleNavigatorFactory implements Provider<CouponValidatorModuleNavigator> {
  private final CouponValidatorModuleDaggerModule module;

  public CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleNavigatorFactory(
      CouponValidatorModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public CouponValidatorModuleNavigator get() {
    return proxyProvideCouponValidatorModuleNavigator(module);
  }

  public static CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleNavigatorFactory create(
      CouponValidatorModuleDaggerModule module) {
    return new CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleNavigatorFactory(module);
  }

  public static CouponValidatorModuleNavigator proxyProvideCouponValidatorModuleNavigator(
      CouponValidatorModuleDaggerModule instance) {
    // Rejects a null navigator with NullPointerException; the static form lets callers obtain the
    // value without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.getCouponValidatorModuleNavigator());
  }
}
