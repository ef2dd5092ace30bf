/*
 * Supplies an ArticleModuleNavigator built by NavigationDaggerModule.createArticleModuleNavigator
 * from a Router fetched on each get().
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.ArticleModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideArticleNavigationFactory implements Provider<ArticleModuleNavigator> {

  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideArticleNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ArticleModuleNavigator get() {
    return provideArticleNavigation(routerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call wraps the given router provider in a new
   * factory.
   */
  public static NavigationDaggerModule_ProvideArticleNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideArticleNavigationFactory(routerProvider);
  }

  public static ArticleModuleNavigator provideArticleNavigation(Router router) {
    // No null check is applied here; the module method's result is returned as it is.
    return NavigationDaggerModule.createArticleModuleNavigator(router);
  }
}
