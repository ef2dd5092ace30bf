/*
 * Provides the UserModuleNavigator from the BillingModuleDaggerModule. get() forwards to the
 * static provideUserModuleNavigation, which reads getUserModuleNavigator() on every call and
 * stores nothing.
 */
package com.obrevik.billing.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleDaggerModule_ProvideUserModuleNavigationFactory implements Provider<UserModuleNavigator> {
  private final BillingModuleDaggerModule module;

  public BillingModuleDaggerModule_ProvideUserModuleNavigationFactory(
      BillingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigation(module);
  }

  public static BillingModuleDaggerModule_ProvideUserModuleNavigationFactory create(
      BillingModuleDaggerModule module) {
    return new BillingModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
  }

  public static UserModuleNavigator provideUserModuleNavigation(BillingModuleDaggerModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no navigator,
    // so the failure surfaces when the navigator is injected.
    return Preconditions.checkNotNullFromProvides(module.getUserModuleNavigator());
  }
}
