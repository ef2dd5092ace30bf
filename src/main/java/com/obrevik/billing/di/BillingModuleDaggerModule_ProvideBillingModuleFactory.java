package com.obrevik.billing.di;

import com.obrevik.billing.BillingModule;

import ui.b_2;

import zj.a_2;

public final class BillingModuleDaggerModule_ProvideBillingModuleFactory implements a_2<BillingModule> {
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
    return b_2.c(module.getBillingModule());
  }
}
