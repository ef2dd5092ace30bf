/*
 * Assembles an ArticleDashboardPresenter from four providers: the dashboard interactor, the
 * article and tabbed-frame navigators, and the module configuration. get() pulls one value from
 * each provider and hands them to newInstance, which calls the presenter constructor; no instance
 * is kept, so each get() yields a new presenter.
 */
package com.obrevik.article.dashboard.presentation;

import com.obrevik.article.ArticleModule;
import com.obrevik.article.dashboard.domain.ArticleDashboardInteractor;
import com.obrevik.common.navigation.ArticleModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class ArticleDashboardPresenter_Factory
    implements Provider<ArticleDashboardPresenter> {
  private Provider<ArticleDashboardInteractor> interactorProvider;

  private Provider<ArticleModuleNavigator> navigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider;

  private Provider<ArticleModule.ModuleConfiguration> configurationProvider;

  public ArticleDashboardPresenter_Factory(Provider<ArticleDashboardInteractor> interactorProvider,
      Provider<ArticleModuleNavigator> navigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedNavigatorProvider,
      Provider<ArticleModule.ModuleConfiguration> configurationProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.tabbedNavigatorProvider = tabbedNavigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ArticleDashboardPresenter get() {
    // Providers are read left to right in constructor parameter order, interactor first and
    // configuration last; if one of them throws, the later ones are not read.
    return newInstance(
        interactorProvider.get(),
        navigatorProvider.get(),
        tabbedNavigatorProvider.get(),
        configurationProvider.get());
  }

  /**
   * Static entry that takes already built values and bypasses the providers.
   */
  public static ArticleDashboardPresenter newInstance(
      ArticleDashboardInteractor interactor,
      ArticleModuleNavigator navigator,
      TabbedFrameModuleNavigator tabbedNavigator,
      ArticleModule.ModuleConfiguration configuration) {
    return new ArticleDashboardPresenter(interactor, navigator, tabbedNavigator, configuration);
  }
}
