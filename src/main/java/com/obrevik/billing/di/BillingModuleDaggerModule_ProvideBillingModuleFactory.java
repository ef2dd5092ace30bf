package com.obrevik.billing.di;

import com.obrevik.billing.BillingModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleDaggerModule_ProvideBillingModuleFactory implements Provider<BillingModule> {
  private  BillingModuleDaggerModule module;

  @Override
  public BillingModule get() {
    return provideBillingModule(module);
  }

  /**
   * Callable without a factory instance. Each call asks the given module for its billing module
   * anew.
   */
  public static BillingModule provideBillingModule(BillingModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getBillingModule());
  }
}
