package com.obrevik.billing.di;

import com.obrevik.billing.BillingModule;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the billing module configuration. Nothing is kept here, so every get() calls
 * getConfiguration() on the module again.
 */
public final class BillingConfigDaggerModule_ProvideConfigFactory implements a_2<BillingModule.ModuleConfiguration> {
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
    return b_2.c(module.getConfiguration());
  }
}
