/*
 * Provides PlacesModuleNavigator values: get() obtains a Router from routerProvider and passes it
 * straight to NavigationDaggerModule.createPlacesModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.PlacesModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvidePlacesNavigationFactory implements Provider<PlacesModuleNavigator> {
  /**
   * Only state held; no Router is kept between calls.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvidePlacesNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvidePlacesNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvidePlacesNavigationFactory(routerProvider);
  }

  /**
   * Static route used when a Router is already at hand; nothing is cached, so each call invokes
   * the module method again.
   */
  public static PlacesModuleNavigator providePlacesNavigator(Router router) {
    return NavigationDaggerModule.createPlacesModuleNavigator(router);
  }

  @Override
  public PlacesModuleNavigator get() {
    return providePlacesNavigator(routerProvider.get());
  }
}
