package com.obrevik.article.di;

import ki.t_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * One get() calls createRetrofit once, with one lookup from okHttpClientProvider and one from
 * moshiProvider. No result is kept here.
 */
public final class ArticleModuleRetrofitDaggerModule_ProvideArticleRetrofitFactory implements a_2<Retrofit> {
  private ArticleModuleRetrofitDaggerModule module;

  private a_2<OkHttpClient> okHttpClientProvider;

  private a_2<t_2> moshiProvider;

  public static Retrofit provideRetrofit(ArticleModuleRetrofitDaggerModule module,
      OkHttpClient okHttpClient, t_2 moshi) {
    return b_2.c(module.createRetrofit(okHttpClient, moshi));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }
}
