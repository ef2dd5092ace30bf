/*
 * Builds NmfrVignetteModuleNavigator instances for injection: get() first draws a Router from
 * routerProvider, then calls NavigationDaggerModule.createNmfrVignetteModuleNavigator with it.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory implements Provider<NmfrVignetteModuleNavigator> {
  /**
   * The single input; no Router is stored, only the means to fetch one.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Same result as calling the constructor directly; routerProvider is not checked here.
   */
  public static NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideNmfrVignetteNavigationFactory(routerProvider);
  }

  /**
   * Static path with no caching and no null check on the module's result.
   */
  public static NmfrVignetteModuleNavigator provideNmfrVignetteNavigator(Router router) {
    return NavigationDaggerModule.createNmfrVignetteModuleNavigator(router);
  }

  @Override
  public NmfrVignetteModuleNavigator get() {
    return provideNmfrVignetteNavigator(routerProvider.get());
  }
}
