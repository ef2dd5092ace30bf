package com.obrevik.article.di;

import okhttp3.OkHttpClient;

import ui.b_2;

import zj.a_2;

/**
 * Each get() calls module.getOkHttpClient again. Whether one client is shared depends on the
 * module.
 */
public final class ArticleModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private ArticleModuleRetrofitDaggerModule module;

  public static OkHttpClient provideOkHttpClient(ArticleModuleRetrofitDaggerModule module) {
    return b_2.c(module.getOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
