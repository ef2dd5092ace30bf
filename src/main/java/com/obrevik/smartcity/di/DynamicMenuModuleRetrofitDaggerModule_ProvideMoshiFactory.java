/*
 * Supplies a Moshi from the module's provideMoshi with no other dependency. Each get calls the
 * module again, and a null result throws NullPointerException.
 */
package com.obrevik.smartcity.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicMenuModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private DynamicMenuModuleRetrofitDaggerModule module;

  public DynamicMenuModuleRetrofitDaggerModule_ProvideMoshiFactory(DynamicMenuModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static Moshi provideMoshi(DynamicMenuModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
