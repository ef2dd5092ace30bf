/*
 * Supplies PermitModuleNavigator objects via the Provider interface, resolving a Router on each
 * get() and delegating to NavigationDaggerModule.createPermitModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.PermitModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvidePermitNavigationFactory implements Provider<PermitModuleNavigator> {
  /**
   * Not dereferenced until get(), so a provider that fails only fails when a navigator is
   * requested.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvidePermitNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvidePermitNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvidePermitNavigationFactory(routerProvider);
  }

  /**
   * Callable without a factory instance; the result is returned untouched.
   */
  public static PermitModuleNavigator providePermitNavigator(Router router) {
    return NavigationDaggerModule.createPermitModuleNavigator(router);
  }

  @Override
  public PermitModuleNavigator get() {
    return providePermitNavigator(routerProvider.get());
  }
}
