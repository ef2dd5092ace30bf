/*
 * Supplies the Moshi instance for the billing network code. Both get() and the static provideMoshi
 * call the module's createMoshi on every request, and neither keeps the result.
 */
package com.obrevik.billing.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final BillingModuleRetrofitDaggerModule module;

  public BillingModuleRetrofitDaggerModule_ProvideMoshiFactory(
      BillingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static BillingModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      BillingModuleRetrofitDaggerModule module) {
    return new BillingModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(BillingModuleRetrofitDaggerModule module) {
    // A null Moshi from createMoshi becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.createMoshi());
  }
}
