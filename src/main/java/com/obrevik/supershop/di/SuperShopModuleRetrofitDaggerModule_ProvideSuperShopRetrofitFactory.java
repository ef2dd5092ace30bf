package com.obrevik.supershop.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from an OkHttpClient and a t_2. The web service factory takes this Retrofit as
 * its input.
 */
public final class SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory implements zj.a_2<Retrofit> {
  private final SuperShopModuleRetrofitDaggerModule module;

  private final zj.a_2<OkHttpClient> okHttpClientProvider;

  private final zj.a_2<t_2> moshiProvider;

  public SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory(
      SuperShopModuleRetrofitDaggerModule module, zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<t_2> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is asked before the t_2
    // provider. Both are asked again on every call.
    return provideSuperShopRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory create(
      SuperShopModuleRetrofitDaggerModule module, zj.a_2<OkHttpClient> okHttpClientProvider,
      zj.a_2<t_2> moshiProvider) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideSuperShopRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideSuperShopRetrofit(SuperShopModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, t_2 moshi) {
    // Static, so a caller that already holds both inputs can build without a factory.
    return ui.b_2.c(instance.provideSuperShopRetrofit(okHttpClient, moshi));
  }
}
