/*
 * Hands out UserModuleNavigator instances; each get() pulls a Router from routerProvider and
 * passes it to NavigationDaggerModule.createUserModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideUserNavigationFactory implements Provider<UserModuleNavigator> {
  /**
   * Held as a Provider, so the Router is obtained lazily.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideUserNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideUserNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideUserNavigationFactory(routerProvider);
  }

  /**
   * Lets a caller that already holds a Router skip the provider; the result passes through
   * unchanged.
   */
  public static UserModuleNavigator provideUserNavigator(Router router) {
    return NavigationDaggerModule.createUserModuleNavigator(router);
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserNavigator(routerProvider.get());
  }
}
