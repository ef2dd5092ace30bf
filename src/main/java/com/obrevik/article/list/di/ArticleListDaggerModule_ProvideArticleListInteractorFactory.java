package com.obrevik.article.list.di;

import com.obrevik.article.list.domain.ArticleListInteractor;
import com.obrevik.article.list.domain.DefaultArticleListInteractor;

import ui.b_2;

import zj.a_2;

public final class ArticleListDaggerModule_ProvideArticleListInteractorFactory implements a_2<ArticleListInteractor> {
  private a_2<DefaultArticleListInteractor> interactorProvider;

  /**
   * Passes the default interactor through the module method and returns it typed as the
   * ArticleListInteractor interface.
   */
  public static ArticleListInteractor provideArticleListInteractor(DefaultArticleListInteractor interactor) {
    return b_2.c(ArticleListDaggerModule.provideArticleListInteractor(interactor));
  }

  @Override
  public ArticleListInteractor get() {
    return provideArticleListInteractor(interactorProvider.get());
  }
}
