/*
 * Supplies the module configuration to the injection graph by asking the held
 * CouponValidatorConfigDaggerModule for its configuration each time get is called.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.couponvalidator.CouponValidatorModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponValidatorConfigDaggerModule_ProvideConfigFactory implements Provider<CouponValidatorModule.ModuleConfiguration> {
  private CouponValidatorConfigDaggerModule module;

  public CouponValidatorConfigDaggerModule_ProvideConfigFactory(
      CouponValidatorConfigDaggerModule module) {
    this.module = module;
  }

  public static CouponValidatorModule.ModuleConfiguration proxyProvideConfig(
      CouponValidatorConfigDaggerModule instance) {
    // Calls getConfiguration on every request without caching, and throws NullPointerException if
    // it returns null.
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }

  @Override
  public CouponValidatorModule.ModuleConfiguration get() {
    return proxyProvideConfig(module);
  }
}
