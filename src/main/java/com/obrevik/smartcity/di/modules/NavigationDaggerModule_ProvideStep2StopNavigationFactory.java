/*
 * Supplies Step2StopModuleNavigator objects; get() draws a Router from routerProvider and calls
 * NavigationDaggerModule.createStep2StopModuleNavigator with it.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.Step2StopModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideStep2StopNavigationFactory implements Provider<Step2StopModuleNavigator> {
  /**
   * Stored as a Provider so resolving the Router is deferred until get() runs.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideStep2StopNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideStep2StopNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideStep2StopNavigationFactory(routerProvider);
  }

  /**
   * Builds the navigator from an already resolved Router; the outcome passes through unchanged.
   */
  public static Step2StopModuleNavigator provideStep2StopNavigator(Router router) {
    return NavigationDaggerModule.createStep2StopModuleNavigator(router);
  }

  @Override
  public Step2StopModuleNavigator get() {
    // Runs the module method on every request, since this class keeps no instance.
    return provideStep2StopNavigator(routerProvider.get());
  }
}
