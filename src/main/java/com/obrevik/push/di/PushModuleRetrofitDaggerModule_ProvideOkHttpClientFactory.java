/*
 * Hands out the push OkHttpClient by calling getOkHttpClient on the held module. get forwards to
 * the static provideOkHttpClient, which needs only a module instance.
 */
package com.obrevik.push.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PushModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final PushModuleRetrofitDaggerModule module;

  public PushModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      PushModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static PushModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(
      PushModuleRetrofitDaggerModule module) {
    return new PushModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(PushModuleRetrofitDaggerModule instance) {
    // No instance is kept, so each call asks the module again. A null result raises a
    // NullPointerException here instead of reaching Retrofit construction.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
