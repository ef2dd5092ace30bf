/*
 * Provides WebViewModuleNavigator instances, resolving a Router on each get() and delegating to
 * NavigationDaggerModule.createWebViewModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.WebViewModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideWebViewNavigationFactory implements Provider<WebViewModuleNavigator> {
  /**
   * Assigned once in the constructor, read in get().
   */
  private Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideWebViewNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideWebViewNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideWebViewNavigationFactory(routerProvider);
  }

  /**
   * Usable without a factory instance; nothing is cached, and the result is not null-checked.
   */
  public static WebViewModuleNavigator provideWebViewNavigator(Router router) {
    return NavigationDaggerModule.createWebViewModuleNavigator(router);
  }

  @Override
  public WebViewModuleNavigator get() {
    return provideWebViewNavigator(routerProvider.get());
  }
}
