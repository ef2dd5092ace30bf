package com.obrevik.article.list.domain;

import com.obrevik.article.network.ArticleService;

import zj.a_2;

public final class DefaultArticleListInteractor_Factory implements a_2<DefaultArticleListInteractor> {
  private a_2<ArticleService> serviceProvider;

  /**
   * Every call, including each get(), constructs a new interactor; nothing is cached here.
   */
  public static DefaultArticleListInteractor newInstance(ArticleService service) {
    return new DefaultArticleListInteractor(service);
  }

  @Override
  public DefaultArticleListInteractor get() {
    return newInstance(serviceProvider.get());
  }
}
