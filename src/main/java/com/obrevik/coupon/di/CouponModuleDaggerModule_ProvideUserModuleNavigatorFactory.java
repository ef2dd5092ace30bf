/*
 * Supplies the UserModuleNavigator held by a CouponModuleDaggerModule. get() delegates to the
 * static provide method, which reads the module's getter on every call and keeps nothing.
 */
package com.obrevik.coupon.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  /**
   * Goes through checkNotNullFromProvides like the coupon-module navigator. The city-card, survey and Step2Stop
   * navigator factories skip that step.
   */
  public static UserModuleNavigator provideUserModuleNavigator(CouponModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getUserModuleNavigator());
  }

  @Override
  public UserModuleNavigator get() {
    // If the module returns null, this call throws a NullPointerException. A caller of get()
    // therefore gets either a navigator or an exception, never null.
    return provideUserModuleNavigator(module);
  }
}
