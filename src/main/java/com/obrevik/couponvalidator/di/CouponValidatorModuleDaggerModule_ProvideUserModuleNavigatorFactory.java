/*
 * Supplies UserModuleNavigator from the held CouponValidatorModuleDaggerModule through get, which
 * defers to the static proxy; create is the factory method the component uses to build it.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponValidatorModuleDaggerModule_ProvideUserModuleNavigatorFactory implements Provider<UserModuleNavigator> {
  private final CouponValidatorModuleDaggerModule module;

  public CouponValidatorModuleDaggerModule_ProvideUserModuleNavigatorFactory(
      CouponValidatorModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return proxyProvideUserModuleNavigator(module);
  }

  public static CouponValidatorModuleDaggerModule_ProvideUserModuleNavigatorFactory create(
      CouponValidatorModuleDaggerModule module) {
    return new CouponValidatorModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  public static UserModuleNavigator proxyProvideUserModuleNavigator(
      CouponValidatorModuleDaggerModule instance) {
    // Each call reaches getUserModuleNavigator afresh and a null return throws
    // NullPointerException here; caching comes only from the DoubleCheck wrapper the component
    // adds.
    return Preconditions.checkNotNullFromProvides(instance.getUserModuleNavigator());
  }
}
