package com.obrevik.article.dashboard.ui;

import com.obrevik.article.dashboard.presentation.ArticleDashboardPresenter;

import javax.inject.Provider;

/**
 * Creates a new ArticleDashboardItem on each get() from a presenter and a view factory, each taken
 * from its provider at call time.
 */
public final class ArticleDashboardItem_Factory implements Provider<ArticleDashboardItem> {
  private Provider<ArticleDashboardPresenter> presenterProvider;

  private Provider<ArticleDashboardViewFactory> viewFactoryProvider;

  public ArticleDashboardItem_Factory(Provider<ArticleDashboardPresenter> presenterProvider,
      Provider<ArticleDashboardViewFactory> viewFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public ArticleDashboardItem get() {
    // The presenter is requested before the view factory, following Java's left-to-right argument
    // order.
    return newInstance(presenterProvider.get(), viewFactoryProvider.get());
  }

  /**
   * Static form for callers that already hold both values.
   */
  public static ArticleDashboardItem newInstance(
      ArticleDashboardPresenter presenter, ArticleDashboardViewFactory viewFactory) {
    return new ArticleDashboardItem(presenter, viewFactory);
  }
}
