/*
 * Provider for NmfrParkingModuleNavigator: get() asks routerProvider for a Router, then leaves
 * construction to NavigationDaggerModule.createNmfrParkingModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.NmfrParkingModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideNmfrParkingNavigationFactory implements Provider<NmfrParkingModuleNavigator> {
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideNmfrParkingNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Static factory equivalent to the constructor; it does no validation of routerProvider.
   */
  public static NavigationDaggerModule_ProvideNmfrParkingNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideNmfrParkingNavigationFactory(routerProvider);
  }

  /**
   * No caching happens in this class, so two get() calls invoke the module method twice.
   */
  public static NmfrParkingModuleNavigator provideNmfrParkingNavigator(Router router) {
    return NavigationDaggerModule.createNmfrParkingModuleNavigator(router);
  }

  @Override
  public NmfrParkingModuleNavigator get() {
    // The Router is resolved first, then passed to the static provide method.
    return provideNmfrParkingNavigator(routerProvider.get());
  }
}
