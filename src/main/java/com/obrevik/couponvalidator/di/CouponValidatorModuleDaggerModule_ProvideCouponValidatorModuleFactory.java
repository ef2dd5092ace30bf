/*
 * Exposes a CouponValidatorModule as a Provider by delegating to the wrapped
 * CouponValidatorModuleDaggerModule. get goes through the static proxy method, which can also be
 * called directly with any module instance.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.couponvalidator.CouponValidatorModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleFactory implements Provider<CouponValidatorModule> {
  private CouponValidatorModuleDaggerModule module;

  public CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleFactory(
      CouponValidatorModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleFactory create(
      CouponValidatorModuleDaggerModule module) {
    return new CouponValidatorModuleDaggerModule_ProvideCouponValidatorModuleFactory(module);
  }

  public static CouponValidatorModule proxyProvideCouponValidatorModule(
      CouponValidatorModuleDaggerModule instance) {
    // A null from getCouponValidatorModule fails here with NullPointerException instead of
    // reaching the consumer; nothing is cached, so each get repeats the call.
    return Preconditions.checkNotNullFromProvides(instance.getCouponValidatorModule());
  }

  @Override
  public CouponValidatorModule get() {
    return proxyProvideCouponValidatorModule(module);
  }
}
