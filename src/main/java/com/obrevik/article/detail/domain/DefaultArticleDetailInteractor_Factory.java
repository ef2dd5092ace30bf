package com.obrevik.article.detail.domain;

import com.obrevik.article.network.ArticleService;

import zj.a_2;

/**
 * Builds a DefaultArticleDetailInteractor from an ArticleService. Every get() constructs a new
 * interactor.
 */
public final class DefaultArticleDetailInteractor_Factory implements a_2<DefaultArticleDetailInteractor> {
  private a_2<ArticleService> serviceProvider;

  public static DefaultArticleDetailInteractor newInstance(ArticleService service) {
    return new DefaultArticleDetailInteractor(service);
  }

  @Override
  public DefaultArticleDetailInteractor get() {
    return newInstance(serviceProvider.get());
  }
}
