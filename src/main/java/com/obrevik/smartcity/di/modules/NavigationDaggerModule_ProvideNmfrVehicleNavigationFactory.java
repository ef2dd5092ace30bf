/*
 * Creates NmfrVehicleModuleNavigator objects as a Provider; every get() resolves a Router through
 * routerProvider and delegates to NavigationDaggerModule.createNmfrVehicleModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory implements Provider<NmfrVehicleModuleNavigator> {
  /**
   * Kept as a Provider so that obtaining the Router is put off until get() runs.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideNmfrVehicleNavigationFactory(routerProvider);
  }

  /**
   * Direct entry point that skips the provider layer; whatever the module method returns,
   * including null, is returned unchanged.
   */
  public static NmfrVehicleModuleNavigator provideNmfrVehicleNavigator(Router router) {
    return NavigationDaggerModule.createNmfrVehicleModuleNavigator(router);
  }

  @Override
  public NmfrVehicleModuleNavigator get() {
    // A fresh module call happens on each invocation, because nothing is memoized here.
    return provideNmfrVehicleNavigator(routerProvider.get());
  }
}
