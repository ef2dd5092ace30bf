package com.obrevik.billing.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context held by the retrofit module. get() and the static method share one path, so
 * both return whatever getApplicationContext() yields, passed through Preconditions.checkNotNullFromProvides.
 */
public final class BillingModuleRetrofitDaggerModule_ProvideApplicationContextFactory implements Provider<Context> {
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
    return Preconditions.checkNotNullFromProvides(module.getApplicationContext());
  }
}
