package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.TrafficModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideTrafficNavigationFactory implements Provider<TrafficModuleNavigator> {
  private Provider<Router> routerProvider;

  /**
   * Builds a TrafficModuleNavigator directly from a given Router, without using any provider
   * field.
   */
  public static TrafficModuleNavigator provideTrafficNavigator(Router router) {
    return NavigationDaggerModule.createTrafficModuleNavigator(router);
  }

  @Override
  public TrafficModuleNavigator get() {
    return provideTrafficNavigator(routerProvider.get());
  }
}
