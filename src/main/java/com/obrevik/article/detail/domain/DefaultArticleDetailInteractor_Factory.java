/*
 * Builds a DefaultArticleDetailInteractor from an ArticleService, either directly through
 * newInstance or through get(), which asks the service provider for a service and constructs a new
 * interactor on every call.
 */
package com.obrevik.article.detail.domain;

import com.obrevik.article.network.ArticleService;

import javax.inject.Provider;

public final class DefaultArticleDetailInteractor_Factory implements Provider<DefaultArticleDetailInteractor> {
  private Provider<ArticleService> serviceProvider;

  public DefaultArticleDetailInteractor_Factory(Provider<ArticleService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DefaultArticleDetailInteractor newInstance(ArticleService service) {
    return new DefaultArticleDetailInteractor(service);
  }

  @Override
  public DefaultArticleDetailInteractor get() {
    return newInstance(serviceProvider.get());
  }
}
