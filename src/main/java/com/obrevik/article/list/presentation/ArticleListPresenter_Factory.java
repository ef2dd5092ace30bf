package com.obrevik.article.list.presentation;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.list.domain.ArticleListInteractor;
import com.obrevik.common.navigation.ArticleModuleNavigator;

import zj.a_2;

public final class ArticleListPresenter_Factory implements a_2<ArticleListPresenter> {
  private a_2<ArticleListInteractor> interactorProvider;

  private a_2<ArticleModuleNavigator> navigatorProvider;

  private a_2<ArticleModule.ModuleConfiguration> configurationProvider;

  /**
   * Argument order must match the ArticleListPresenter constructor: interactor, navigator, then
   * configuration.
   */
  public static ArticleListPresenter newInstance(ArticleListInteractor interactor,
      ArticleModuleNavigator navigator, ArticleModule.ModuleConfiguration configuration) {
    return new ArticleListPresenter(interactor, navigator, configuration);
  }

  @Override
  public ArticleListPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get(), configurationProvider.get());
  }
}
