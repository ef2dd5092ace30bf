/*
 * Exposes the BillingModule held by a BillingModuleDaggerModule. get() delegates to the static
 * provideBillingModule, which calls getBillingModule() again each time.
 */
package com.obrevik.billing.di;

import com.obrevik.billing.BillingModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleDaggerModule_ProvideBillingModuleFactory implements Provider<BillingModule> {
  /**
   * This field is assigned only in the constructor, and nothing here changes it afterwards.
   */
  private  BillingModuleDaggerModule module;

  public BillingModuleDaggerModule_ProvideBillingModuleFactory(BillingModuleDaggerModule module) {
    this.module = module;
  }

  public static BillingModuleDaggerModule_ProvideBillingModuleFactory create(
      BillingModuleDaggerModule module) {
    return new BillingModuleDaggerModule_ProvideBillingModuleFactory(module);
  }

  @Override
  public BillingModule get() {
    return provideBillingModule(module);
  }

  public static BillingModule provideBillingModule(BillingModuleDaggerModule module) {
    // If getBillingModule() returns null, checkNotNullFromProvides turns it into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getBillingModule());
  }
}
