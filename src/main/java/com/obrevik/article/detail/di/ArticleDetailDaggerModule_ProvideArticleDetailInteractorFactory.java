package com.obrevik.article.detail.di;

import com.obrevik.article.detail.domain.ArticleDetailInteractor;
import com.obrevik.article.detail.domain.DefaultArticleDetailInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Adapts a DefaultArticleDetailInteractor into an ArticleDetailInteractor. The module method is
 * static, so this factory holds no module instance.
 */
public final class ArticleDetailDaggerModule_ProvideArticleDetailInteractorFactory implements a_2<ArticleDetailInteractor> {
  private a_2<DefaultArticleDetailInteractor> defaultInteractorProvider;

  public static ArticleDetailInteractor provideArticleDetailInteractor(
      DefaultArticleDetailInteractor interactor) {
    return b_2.c(ArticleDetailDaggerModule.provideArticleDetailInteractor(interactor));
  }

  @Override
  public ArticleDetailInteractor get() {
    return provideArticleDetailInteractor(defaultInteractorProvider.get());
  }
}
