/*
 * Supplies the UserService held by a CouponModuleDaggerModule. Each get() reads getUserService()
 * again and passes it through checkNotNullFromProvides, which throws a NullPointerException on
 * null, so callers never receive null.
 */
package com.obrevik.coupon.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CouponModuleDaggerModule_ProvideUserServiceFactory implements Provider {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideUserServiceFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideUserServiceFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(CouponModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getUserService());
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }
}
