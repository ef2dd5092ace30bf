package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from an OkHttpClient and a Moshi. The web service factory takes this Retrofit as
 * its input.
 */
public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory implements Provider<Retrofit> {
  private final SuperShopModuleRetrofitDaggerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory(
      SuperShopModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is asked before the Moshi
    // provider. Both are asked again on every call.
    return provideSuperShopRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory create(
      SuperShopModuleRetrofitDaggerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideSuperShopRetrofit(SuperShopModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Static, so a caller that already holds both inputs can build without a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopRetrofit(okHttpClient, moshi));
  }
}
