package com.obrevik.article.dashboard.di;

import com.obrevik.article.dashboard.domain.ArticleDashboardInteractor;
import com.obrevik.article.dashboard.domain.DefaultArticleDashboardInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the default interactor as ArticleDashboardInteractor. Each get() reads
 * interactorProvider afresh and passes the result through the module method and b_2.c.
 */
public final class ArticleDashboardDaggerModule_ProvideArticleDashboardInteractorFactory
    implements a_2<ArticleDashboardInteractor> {
  private a_2<DefaultArticleDashboardInteractor> interactorProvider;

  @Override
  public ArticleDashboardInteractor get() {
    return provideArticleDashboardInteractor(interactorProvider.get());
  }

  public static ArticleDashboardInteractor provideArticleDashboardInteractor(
      DefaultArticleDashboardInteractor interactor) {
    return b_2.c(
        ArticleDashboardDaggerModule.provideArticleDashboardInteractor(interactor));
  }
}
