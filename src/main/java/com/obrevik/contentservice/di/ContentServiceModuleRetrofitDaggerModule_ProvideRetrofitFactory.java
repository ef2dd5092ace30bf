package com.obrevik.contentservice.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link retrofit2.Retrofit} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideRetrofitFactory implements a_2<Retrofit> {
  private ContentServiceModuleRetrofitDaggerModule module;

  private a_2<OkHttpClient> okHttpClientProvider;

  private a_2<t_2> moshiProvider;

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, and no Retrofit is cached.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static Retrofit provideRetrofit(ContentServiceModuleRetrofitDaggerModule instance,
      OkHttpClient okHttpClient, t_2 moshi) {
    // The client and Moshi are handed over unchanged to the module's provideRetrofit.
    return b_2.c(instance.provideRetrofit(okHttpClient, moshi));
  }
}
