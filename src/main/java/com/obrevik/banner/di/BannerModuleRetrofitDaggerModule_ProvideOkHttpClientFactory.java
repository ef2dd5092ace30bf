/*
 * Supplies the OkHttpClient by calling getOkHttpClient() on the stored
 * BannerModuleRetrofitDaggerModule for each get(). The Retrofit factory in this package takes a
 * provider of this type, and a null client fails the non-null check with a NullPointerException.
 */
package com.obrevik.banner.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private BannerModuleRetrofitDaggerModule module;

  public BannerModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      BannerModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      BannerModuleRetrofitDaggerModule module) {
    return new BannerModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(BannerModuleRetrofitDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
