/*
 * Produces NmfrTicketModuleNavigator values on demand by resolving a Router from the injected
 * provider and forwarding it to NavigationDaggerModule.createNmfrTicketModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.NmfrTicketModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideNmfrTicketNavigationFactory implements Provider<NmfrTicketModuleNavigator> {
  /**
   * Only dependency; the instance keeps no other state, so the same factory can serve repeated
   * requests.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideNmfrTicketNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideNmfrTicketNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideNmfrTicketNavigationFactory(routerProvider);
  }

  /**
   * Usable without a factory instance; the result is passed through without a null check.
   */
  public static NmfrTicketModuleNavigator provideNmfrTicketNavigator(Router router) {
    return NavigationDaggerModule.createNmfrTicketModuleNavigator(router);
  }

  @Override
  public NmfrTicketModuleNavigator get() {
    // Each call re-queries routerProvider rather than reusing an earlier Router.
    return provideNmfrTicketNavigator(routerProvider.get());
  }
}
