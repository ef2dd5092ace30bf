/*
 * Supplies the UserService held by the BillingModuleDaggerModule. Both get() and the static
 * provideUserService call getUserService() each time, without caching.
 */
package com.obrevik.billing.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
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
    // A null UserService from the module causes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.getUserService());
  }
}
