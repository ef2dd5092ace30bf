/*
 * Supplies WeatherModuleNavigator objects; get() obtains a Router from the wrapped provider and
 * calls NavigationDaggerModule.createWeatherModuleNavigator with it.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.WeatherModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideWeatherNavigationFactory implements Provider<WeatherModuleNavigator> {
  /**
   * Resolved only inside get(), never during construction.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideWeatherNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideWeatherNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideWeatherNavigationFactory(routerProvider);
  }

  /**
   * Direct construction route; the module's result is returned as is.
   */
  public static WeatherModuleNavigator provideWeatherNavigator(Router router) {
    return NavigationDaggerModule.createWeatherModuleNavigator(router);
  }

  @Override
  public WeatherModuleNavigator get() {
    // Each call repeats the Router lookup and the module call.
    return provideWeatherNavigator(routerProvider.get());
  }
}
