/*
 * Supplies an ArticleDetailInteractor by passing a DefaultArticleDetailInteractor to the module's
 * static provideArticleDetailInteractor. get() asks the wrapped provider for a default interactor
 * on each call and keeps no instance itself. The static method lets a component run the same logic
 * without building a factory.
 */
package com.obrevik.article.detail.di;

import com.obrevik.article.detail.domain.ArticleDetailInteractor;
import com.obrevik.article.detail.domain.DefaultArticleDetailInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory implements Provider<ArticleDetailInteractor> {
  private Provider<DefaultArticleDetailInteractor> defaultInteractorProvider;

  public ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory(
      Provider<DefaultArticleDetailInteractor> defaultInteractorProvider) {
    this.defaultInteractorProvider = defaultInteractorProvider;
  }

  public static ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory create(
      Provider<DefaultArticleDetailInteractor> defaultInteractorProvider) {
    return new ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory(defaultInteractorProvider);
  }

  public static ArticleDetailInteractor provideArticleDetailInteractor(
      DefaultArticleDetailInteractor interactor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(ArticleDetailDaggerModule.provideArticleDetailInteractor(interactor));
  }

  @Override
  public ArticleDetailInteractor get() {
    return provideArticleDetailInteractor(defaultInteractorProvider.get());
  }
}
