package com.obrevik.article.di;

import com.obrevik.article.network.ArticleService;
import com.obrevik.article.network.ArticleWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Each get() requests retrofit first and then the web service, and passes both to
 * createArticleService. Nothing is kept between calls.
 */
public final class ArticleModuleRetrofitDaggerModule_ProvideArticleServiceFactory implements a_2<ArticleService> {
  private ArticleModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  private a_2<ArticleWebService> webServiceProvider;

  public static ArticleService provideArticleService(ArticleModuleRetrofitDaggerModule module,
      Retrofit retrofit, ArticleWebService webService) {
    return b_2.c(module.createArticleService(retrofit, webService));
  }

  @Override
  public ArticleService get() {
    return provideArticleService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
