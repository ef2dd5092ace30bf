package com.obrevik.banner.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

public final class BannerModuleRetrofitDaggerModule_ProvideRetrofitFactory implements a_2<Retrofit> {
  private BannerModuleRetrofitDaggerModule module;

  private a_2<OkHttpClient> okHttpClientProvider;

  private a_2<t_2> moshiProvider;

  public static Retrofit provideRetrofit(BannerModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, t_2 moshi) {
    // Retrofit is built from the client and the createMoshi() value; get() resolves the client
    // first, then that value.
    return b_2.c(module.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
