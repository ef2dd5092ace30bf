/*
 * Builds WalletModuleNavigator values for injection by resolving a Router through routerProvider
 * and forwarding it to NavigationDaggerModule.createWalletModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.WalletModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideWalletNavigationFactory implements Provider<WalletModuleNavigator> {
  /**
   * Only state; no Router is kept between requests.
   */
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideWalletNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static NavigationDaggerModule_ProvideWalletNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideWalletNavigationFactory(routerProvider);
  }

  /**
   * Static path with no caching or null check, so every call reaches the module method.
   */
  public static WalletModuleNavigator provideWalletNavigator(Router router) {
    return NavigationDaggerModule.createWalletModuleNavigator(router);
  }

  @Override
  public WalletModuleNavigator get() {
    return provideWalletNavigator(routerProvider.get());
  }
}
