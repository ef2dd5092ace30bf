/*
 * Yields PollutionModuleNavigator instances on request, taking a Router from routerProvider at
 * call time and delegating construction to NavigationDaggerModule.createPollutionModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.PollutionModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvidePollutionNavigationFactory implements Provider<PollutionModuleNavigator> {
  /**
   * Assigned once in the constructor and only read afterwards.
   */
  private Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvidePollutionNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvidePollutionNavigationFactory create(Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvidePollutionNavigationFactory(routerProvider);
  }

  /**
   * Returns the module method's result directly, without a null check.
   */
  public static PollutionModuleNavigator providePollutionNavigator(Router router) {
    return NavigationDaggerModule.createPollutionModuleNavigator(router);
  }

  @Override
  public PollutionModuleNavigator get() {
    // Each call fetches the Router again before building.
    return providePollutionNavigator(routerProvider.get());
  }
}
