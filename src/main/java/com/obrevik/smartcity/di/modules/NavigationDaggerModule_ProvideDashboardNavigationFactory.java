/*
 * Supplies a DashboardModuleNavigator by fetching the Router on each get() and passing it to
 * NavigationDaggerModule.createDashboardModuleNavigator; unlike the Dashboard factory, it depends
 * on a router.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.DashboardModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideDashboardNavigationFactory
    implements Provider<DashboardModuleNavigator> {
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideDashboardNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public DashboardModuleNavigator get() {
    return provideDashboardNavigation(routerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory per call.
   */
  public static NavigationDaggerModule_ProvideDashboardNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideDashboardNavigationFactory(routerProvider);
  }

  public static DashboardModuleNavigator provideDashboardNavigation(Router router) {
    // Returned without a null check.
    return NavigationDaggerModule.createDashboardModuleNavigator(router);
  }
}
