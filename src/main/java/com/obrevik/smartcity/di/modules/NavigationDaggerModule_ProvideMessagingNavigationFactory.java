/*
 * Hands out MessagingModuleNavigator instances as a Provider; each get() first obtains a Router
 * from routerProvider and then passes it to NavigationDaggerModule.createMessagingModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.MessagingModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideMessagingNavigationFactory implements Provider<MessagingModuleNavigator> {
  /**
   * The Router is not fetched at construction; it is read again on every get() call.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideMessagingNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideMessagingNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideMessagingNavigationFactory(routerProvider);
  }

  /**
   * The module method's result is returned as is, with no null check in this class.
   */
  public static MessagingModuleNavigator provideMessagingNavigator(Router router) {
    return NavigationDaggerModule.createMessagingModuleNavigator(router);
  }

  @Override
  public MessagingModuleNavigator get() {
    return provideMessagingNavigator(routerProvider.get());
  }
}
