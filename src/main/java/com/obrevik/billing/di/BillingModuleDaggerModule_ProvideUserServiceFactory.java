package com.obrevik.billing.di;

import com.obrevik.common.user.UserService;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the user service from the module. No result is kept, so a shared instance exists only
 * if getUserService() returns one.
 */
public final class BillingModuleDaggerModule_ProvideUserServiceFactory implements a_2<UserService> {
  private final BillingModuleDaggerModule module;

  public BillingModuleDaggerModule_ProvideUserServiceFactory(BillingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static BillingModuleDaggerModule_ProvideUserServiceFactory create(
      BillingModuleDaggerModule module) {
    return new BillingModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(BillingModuleDaggerModule module) {
    return b_2.c(module.getUserService());
  }
}
