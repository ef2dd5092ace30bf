/*
 * Provides TrafficModuleNavigator objects as a Provider, resolving a Router at get() time and
 * delegating to NavigationDaggerModule.createTrafficModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.TrafficModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideTrafficNavigationFactory implements Provider<TrafficModuleNavigator> {
  /**
   * Set once by the constructor and only read afterwards.
   */
  private Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideTrafficNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideTrafficNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideTrafficNavigationFactory(routerProvider);
  }

  /**
   * Static entry point; the result is returned without a null check, and nothing is cached.
   */
  public static TrafficModuleNavigator provideTrafficNavigator(Router router) {
    return NavigationDaggerModule.createTrafficModuleNavigator(router);
  }

  @Override
  public TrafficModuleNavigator get() {
    return provideTrafficNavigator(routerProvider.get());
  }
}
