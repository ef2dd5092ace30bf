/*
 * Hands out the billing module's internal navigator. get() and the static
 * provideBillingInternalNavigation share one path: both read getBillingModuleNavigator() from the
 * module on every call, and neither caches the result.
 */
package com.obrevik.billing.di;

import com.obrevik.common.navigation.BillingModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleDaggerModule_ProvideBillingInternalNavigationFactory implements Provider<BillingModuleNavigator> {
  private final BillingModuleDaggerModule module;

  public BillingModuleDaggerModule_ProvideBillingInternalNavigationFactory(
      BillingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModuleNavigator get() {
    return provideBillingInternalNavigation(module);
  }

  public static BillingModuleDaggerModule_ProvideBillingInternalNavigationFactory create(
      BillingModuleDaggerModule module) {
    return new BillingModuleDaggerModule_ProvideBillingInternalNavigationFactory(module);
  }

  public static BillingModuleNavigator provideBillingInternalNavigation(
      BillingModuleDaggerModule module) {
    // The navigator has to be non-null, because checkNotNullFromProvides throws a
    // NullPointerException otherwise. Code that uses the static method directly gets the same
    // check.
    return Preconditions.checkNotNullFromProvides(module.getBillingModuleNavigator());
  }
}
