/*
 * Supplies ArticleDashboardInteractor by running a DefaultArticleDashboardInteractor through the
 * module's provide method. Callers that already hold an interactor can use the static method and
 * skip the Provider.
 */
package com.obrevik.article.dashboard.di;

import com.obrevik.article.dashboard.domain.ArticleDashboardInteractor;
import com.obrevik.article.dashboard.domain.DefaultArticleDashboardInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the default interactor as ArticleDashboardInteractor. Each get() reads
 * interactorProvider afresh and passes the result through the module method and checkNotNullFromProvides.
 */
public final class ArticleDashboardDaggerModule_ProvideArticleDashboardInteractorFactory
    implements Provider<ArticleDashboardInteractor> {
  /**
   * This class keeps no interactor of its own, so repeated get() calls depend entirely on what
   * this provider returns each time.
   */
  private Provider<DefaultArticleDashboardInteractor> interactorProvider;

  public ArticleDashboardDaggerModule_ProvideArticleDashboardInteractorFactory(
      Provider<DefaultArticleDashboardInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArticleDashboardInteractor get() {
    return provideArticleDashboardInteractor(interactorProvider.get());
  }

  /**
   * Static path for an interactor that is already built. A null coming back from the module method
   * is rejected instead of being returned.
   */
  public static ArticleDashboardInteractor provideArticleDashboardInteractor(
      DefaultArticleDashboardInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(
        ArticleDashboardDaggerModule.provideArticleDashboardInteractor(interactor));
  }
}
