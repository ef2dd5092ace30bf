/*
 * Returns the Moshi instance made by module.createMoshi(), calling it again on each get(). The
 * Retrofit factory in this package takes a Moshi provider, and a null Moshi from the module is
 * rejected with a NullPointerException.
 */
package com.obrevik.banner.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private BannerModuleRetrofitDaggerModule module;

  public BannerModuleRetrofitDaggerModule_ProvideMoshiFactory(
      BannerModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      BannerModuleRetrofitDaggerModule module) {
    return new BannerModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(BannerModuleRetrofitDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.createMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
