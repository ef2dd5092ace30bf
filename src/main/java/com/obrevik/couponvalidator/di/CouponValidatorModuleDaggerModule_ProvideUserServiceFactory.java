/*
 * Adapts CouponValidatorModuleDaggerModule.getUserService to the Provider interface so the
 * component can hand the user service to the voucher list interactor.
 */
package com.obrevik.couponvalidator.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponValidatorModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final CouponValidatorModuleDaggerModule module;

  public CouponValidatorModuleDaggerModule_ProvideUserServiceFactory(
      CouponValidatorModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return proxyProvideUserService(module);
  }

  public static CouponValidatorModuleDaggerModule_ProvideUserServiceFactory create(
      CouponValidatorModuleDaggerModule module) {
    return new CouponValidatorModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService proxyProvideUserService(CouponValidatorModuleDaggerModule instance) {
    // Throws NullPointerException if the module returns null; the component wraps this factory in
    // DoubleCheck, so one UserService is kept per component.
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
