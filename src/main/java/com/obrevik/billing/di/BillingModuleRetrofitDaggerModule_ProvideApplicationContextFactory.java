package com.obrevik.billing.di;

import android.content.Context;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the Context held by the retrofit module. get() and the static method share one path, so
 * both return whatever getApplicationContext() yields, passed through b_2.c.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideApplicationContextFactory implements a_2<Context> {
  private final BillingModuleRetrofitDaggerModule module;

  public BillingModuleRetrofitDaggerModule_ProvideApplicationContextFactory(
      BillingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static BillingModuleRetrofitDaggerModule_ProvideApplicationContextFactory create(
      BillingModuleRetrofitDaggerModule module) {
    return new BillingModuleRetrofitDaggerModule_ProvideApplicationContextFactory(module);
  }

  public static Context provideApplicationContext(BillingModuleRetrofitDaggerModule module) {
    return b_2.c(module.getApplicationContext());
  }
}
