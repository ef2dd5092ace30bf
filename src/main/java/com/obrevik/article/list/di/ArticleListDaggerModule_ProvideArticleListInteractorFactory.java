/*
 * Supplies the ArticleListInteractor binding by taking a DefaultArticleListInteractor from the
 * stored provider and passing it through ArticleListDaggerModule.provideArticleListInteractor.
 * Construction only stores the provider, and get() asks it for a value on every call, so any reuse
 * of the interactor depends on that provider.
 */
package com.obrevik.article.list.di;

import com.obrevik.article.list.domain.ArticleListInteractor;
import com.obrevik.article.list.domain.DefaultArticleListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleListDaggerModule_ProvideArticleListInteractorFactory implements Provider<ArticleListInteractor> {
  private Provider<DefaultArticleListInteractor> interactorProvider;

  public ArticleListDaggerModule_ProvideArticleListInteractorFactory(
      Provider<DefaultArticleListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ArticleListDaggerModule_ProvideArticleListInteractorFactory create(
      Provider<DefaultArticleListInteractor> interactorProvider) {
    return new ArticleListDaggerModule_ProvideArticleListInteractorFactory(interactorProvider);
  }

  public static ArticleListInteractor provideArticleListInteractor(DefaultArticleListInteractor interactor) {
    // If the module method returns null, Dagger's check throws a NullPointerException instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(ArticleListDaggerModule.provideArticleListInteractor(interactor));
  }

  @Override
  public ArticleListInteractor get() {
    return provideArticleListInteractor(interactorProvider.get());
  }
}
