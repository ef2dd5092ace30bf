/*
 * Creates ArticleDetailPresenter objects from an interactor and a navigator. get() reads one value
 * from each provider, interactor first, and passes them to newInstance, so each get() yields a new
 * presenter. Callers that already hold both values can call newInstance and skip the providers.
 */
package com.obrevik.article.detail.presentation;

import com.obrevik.article.detail.domain.ArticleDetailInteractor;
import com.obrevik.common.navigation.ArticleModuleNavigator;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Provider<ArticleDetailPresenter> {
  private Provider<ArticleDetailInteractor> interactorProvider;

  private Provider<ArticleModuleNavigator> navigatorProvider;

  public ArticleDetailPresenter_Factory(
      Provider<ArticleDetailInteractor> interactorProvider,
      Provider<ArticleModuleNavigator> navigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ArticleDetailPresenter_Factory create(
      Provider<ArticleDetailInteractor> interactorProvider,
      Provider<ArticleModuleNavigator> navigatorProvider) {
    return new ArticleDetailPresenter_Factory(interactorProvider, navigatorProvider);
  }

  public static ArticleDetailPresenter newInstance(
      ArticleDetailInteractor interactor,
      ArticleModuleNavigator navigator) {
    // No null check is made here; whatever the providers return goes straight to the constructor.
    return new ArticleDetailPresenter(interactor, navigator);
  }

  @Override
  public ArticleDetailPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }
}
