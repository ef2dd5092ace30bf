/*
 * Acts as a Provider of ReportModuleNavigator: every get() resolves a Router and forwards it to
 * NavigationDaggerModule.createReportModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.ReportModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideReportNavigationFactory implements Provider<ReportModuleNavigator> {
  /**
   * The Router source; it is only consulted when a navigator is requested.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideReportNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideReportNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideReportNavigationFactory(routerProvider);
  }

  /**
   * Static variant for direct use; no caching and no null check apply to the result.
   */
  public static ReportModuleNavigator provideReportNavigator(Router router) {
    return NavigationDaggerModule.createReportModuleNavigator(router);
  }

  @Override
  public ReportModuleNavigator get() {
    return provideReportNavigator(routerProvider.get());
  }
}
