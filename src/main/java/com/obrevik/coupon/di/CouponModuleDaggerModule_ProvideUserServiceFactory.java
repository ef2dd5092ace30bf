package com.obrevik.coupon.di;

import com.obrevik.common.user.UserService;

import ui.b_2;
import zj.a_2;

/**
 * Supplies the UserService that DefaultCouponDetailInteractor_Factory needs. Each get() calls
 * module.getUserService() again, so any sharing depends on the module alone.
 */
public final class CouponModuleDaggerModule_ProvideUserServiceFactory implements a_2 {
  private final CouponModuleDaggerModule module;

  public CouponModuleDaggerModule_ProvideUserServiceFactory(CouponModuleDaggerModule module) {
    this.module = module;
  }

  public static CouponModuleDaggerModule_ProvideUserServiceFactory create(CouponModuleDaggerModule module) {
    return new CouponModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(CouponModuleDaggerModule module) {
    return b_2.c(module.getUserService());
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }
}
