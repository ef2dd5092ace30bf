/*
 * Builds the push Retrofit from an OkHttpClient and a Moshi, each drawn from its own provider, by
 * calling provideRetrofit on the held module. Unlike the places counterpart, no configuration
 * object is passed in. The static providePushRetrofit accepts the two values directly.
 */
package com.obrevik.push.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class PushModuleRetrofitDaggerModule_ProvidePushRetrofitFactory implements Provider<Retrofit> {
  private final PushModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public PushModuleRetrofitDaggerModule_ProvidePushRetrofitFactory(
      PushModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched before Moshi. Both come fresh from their providers on each call,
    // because neither this class nor the push component caches them.
    return providePushRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static PushModuleRetrofitDaggerModule_ProvidePushRetrofitFactory create(
      PushModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new PushModuleRetrofitDaggerModule_ProvidePushRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit providePushRetrofit(PushModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // A null from provideRetrofit throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, moshi));
  }
}
