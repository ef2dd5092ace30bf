/*
 * Supplies the billing configuration to whatever asks for it. Each get() goes back to the held
 * BillingConfigDaggerModule and calls getConfiguration() again, because nothing is cached here.
 */
package com.obrevik.billing.di;

import com.obrevik.billing.BillingModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingConfigDaggerModule_ProvideConfigFactory implements Provider<BillingModule.ModuleConfiguration> {
  private final BillingConfigDaggerModule module;

  public BillingConfigDaggerModule_ProvideConfigFactory(BillingConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static BillingConfigDaggerModule_ProvideConfigFactory create(
      BillingConfigDaggerModule module) {
    return new BillingConfigDaggerModule_ProvideConfigFactory(module);
  }

  public static BillingModule.ModuleConfiguration provideConfig(BillingConfigDaggerModule module) {
    // A null configuration stops here: checkNotNullFromProvides throws a NullPointerException, so
    // the failure shows up when the value is injected rather than later, when it is used.
    return Preconditions.checkNotNullFromProvides(module.getConfiguration());
  }
}
