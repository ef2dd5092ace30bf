/*
 * Holds only the module and calls its provideMoshi on each get(), going through the static
 * provideMoshi, which also checks the result for null.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

/**
 * Supplies the Moshi value from provideMoshi. The Retrofit factory below takes it as its
 * moshiProvider.
 */
public final class SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final SuperShopModuleRetrofitDaggerModule module;

  public SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory(
      SuperShopModuleRetrofitDaggerModule module) {
    // The module is the sole state and is never reassigned after construction.
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      SuperShopModuleRetrofitDaggerModule module) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(SuperShopModuleRetrofitDaggerModule instance) {
    // Throws NullPointerException if the module's provideMoshi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
