package com.obrevik.article.di;

import com.obrevik.article.network.ArticleWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * ArticleWebService is derived from the Retrofit the provider supplies on each get(). The factory
 * keeps no Retrofit of its own.
 */
public final class ArticleModuleRetrofitDaggerModule_ProvideArticleWebServiceFactory implements a_2<ArticleWebService> {
  private ArticleModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  public static ArticleWebService provideArticleWebService(ArticleModuleRetrofitDaggerModule module,
      Retrofit retrofit) {
    return b_2.c(module.createArticleWebService(retrofit));
  }

  @Override
  public ArticleWebService get() {
    return provideArticleWebService(module, retrofitProvider.get());
  }
}
