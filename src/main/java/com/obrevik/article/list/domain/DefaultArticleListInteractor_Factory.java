/*
 * Each get() call builds a new DefaultArticleListInteractor around the ArticleService that the
 * stored provider returns at that moment, and newInstance does the same for a caller that already
 * holds a service.
 */
package com.obrevik.article.list.domain;

import com.obrevik.article.network.ArticleService;

import javax.inject.Provider;

public final class DefaultArticleListInteractor_Factory implements Provider<DefaultArticleListInteractor> {
  private Provider<ArticleService> serviceProvider;

  public DefaultArticleListInteractor_Factory(Provider<ArticleService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DefaultArticleListInteractor newInstance(ArticleService service) {
    return new DefaultArticleListInteractor(service);
  }

  @Override
  public DefaultArticleListInteractor get() {
    return newInstance(serviceProvider.get());
  }
}
