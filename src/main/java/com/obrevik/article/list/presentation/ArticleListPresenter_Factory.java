/*
 * Creates ArticleListPresenter instances from three providers: the interactor, the article
 * navigator and the article module configuration. Each get() asks all three providers for a value
 * and passes them to a new presenter, so two calls yield two distinct presenters even when the
 * dependencies themselves are shared.
 */
package com.obrevik.article.list.presentation;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.list.domain.ArticleListInteractor;
import com.obrevik.common.navigation.ArticleModuleNavigator;

import javax.inject.Provider;

public final class ArticleListPresenter_Factory implements Provider<ArticleListPresenter> {
  private Provider<ArticleListInteractor> interactorProvider;

  private Provider<ArticleModuleNavigator> navigatorProvider;

  private Provider<ArticleModule.ModuleConfiguration> configurationProvider;

  public ArticleListPresenter_Factory(Provider<ArticleListInteractor> interactorProvider,
      Provider<ArticleModuleNavigator> navigatorProvider,
      Provider<ArticleModule.ModuleConfiguration> configurationProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ArticleListPresenter newInstance(ArticleListInteractor interactor,
      ArticleModuleNavigator navigator, ArticleModule.ModuleConfiguration configuration) {
    return new ArticleListPresenter(interactor, navigator, configuration);
  }

  @Override
  public ArticleListPresenter get() {
    // Arguments are evaluated left to right, so an exception from the interactor provider means
    // the navigator and configuration providers are never called.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), configurationProvider.get());
  }
}
