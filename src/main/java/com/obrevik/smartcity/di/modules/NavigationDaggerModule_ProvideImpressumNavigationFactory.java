/*
 * Supplies ImpressumModuleNavigator objects through the javax.inject Provider contract: get()
 * pulls a Router from the wrapped provider and hands it to
 * NavigationDaggerModule.createImpressumModuleNavigator, returning whatever that method builds.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.ImpressumModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideImpressumNavigationFactory implements Provider<ImpressumModuleNavigator> {
  /**
   * Held as a provider, not a Router, so the Router is resolved only when a navigator is
   * requested.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideImpressumNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideImpressumNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideImpressumNavigationFactory(routerProvider);
  }

  /**
   * Static so a caller that already holds a Router can build the navigator without a factory
   * instance; nothing is cached here.
   */
  public static ImpressumModuleNavigator provideImpressumNavigator(Router router) {
    return NavigationDaggerModule.createImpressumModuleNavigator(router);
  }

  @Override
  public ImpressumModuleNavigator get() {
    return provideImpressumNavigator(routerProvider.get());
  }
}
