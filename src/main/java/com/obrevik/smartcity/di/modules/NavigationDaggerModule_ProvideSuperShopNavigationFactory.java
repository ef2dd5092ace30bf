/*
 * Creates SuperShopModuleNavigator instances through the Provider contract, resolving a Router per
 * get() and delegating to NavigationDaggerModule.createSuperShopModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.SuperShopModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideSuperShopNavigationFactory implements Provider<SuperShopModuleNavigator> {
  /**
   * The only dependency; no Router is kept between calls.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideSuperShopNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideSuperShopNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideSuperShopNavigationFactory(routerProvider);
  }

  /**
   * Static path with no memoization, so repeated calls reach the module method each time.
   */
  public static SuperShopModuleNavigator provideSuperShopNavigator(Router router) {
    return NavigationDaggerModule.createSuperShopModuleNavigator(router);
  }

  @Override
  public SuperShopModuleNavigator get() {
    // Resolves the Router first, then builds from it.
    return provideSuperShopNavigator(routerProvider.get());
  }
}
