package com.obrevik.article.detail.presentation;

import com.obrevik.article.detail.domain.ArticleDetailInteractor;
import com.obrevik.common.navigation.ArticleModuleNavigator;

import zj.a_2;

/**
 * Every get() constructs a new presenter. It queries both providers again each time, interactor
 * first and then navigator.
 */
public final class ArticleDetailPresenter_Factory implements a_2<ArticleDetailPresenter> {
  private a_2<ArticleDetailInteractor> interactorProvider;

  private a_2<ArticleModuleNavigator> navigatorProvider;

  public static ArticleDetailPresenter newInstance(
      ArticleDetailInteractor interactor,
      ArticleModuleNavigator navigator) {
    return new ArticleDetailPresenter(interactor, navigator);
  }

  @Override
  public ArticleDetailPresenter get() {
    return newInstance(interactorProvider.get(), navigatorProvider.get());
  }
}
