/*
 * Supplies an OkHttpClient from the module's provideOkHttpClient. Its type matches the
 * Provider<OkHttpClient> that the Retrofit factory in this package takes.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SuperShopModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final SuperShopModuleRetrofitDaggerModule module;

  public SuperShopModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      SuperShopModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      SuperShopModuleRetrofitDaggerModule module) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(SuperShopModuleRetrofitDaggerModule instance) {
    // Throws NullPointerException rather than returning a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
