package com.obrevik.billing.di;

import ki.t_2;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the moshi value. Each get() invokes createMoshi() again, since no result is kept here.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2<t_2> {
  private final BillingModuleRetrofitDaggerModule module;

  public BillingModuleRetrofitDaggerModule_ProvideMoshiFactory(
      BillingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }

  public static BillingModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      BillingModuleRetrofitDaggerModule module) {
    return new BillingModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static t_2 provideMoshi(BillingModuleRetrofitDaggerModule module) {
    return b_2.c(module.createMoshi());
  }
}
