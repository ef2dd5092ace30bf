/*
 * Supplies an AdmissionModuleNavigator by fetching the Router on each get() and handing it to
 * NavigationDaggerModule.createAdmissionModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.AdmissionModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideAdmissionNavigationFactory implements Provider<AdmissionModuleNavigator> {
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideAdmissionNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdmissionModuleNavigator get() {
    return provideAdmissionNavigation(routerProvider.get());
  }

  /**
   * Static counterpart of the constructor; each call makes a new factory over the given provider.
   */
  public static NavigationDaggerModule_ProvideAdmissionNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideAdmissionNavigationFactory(routerProvider);
  }

  public static AdmissionModuleNavigator provideAdmissionNavigation(Router router) {
    // The result is returned without a checkNotNull wrapper, so a null from the module method
    // reaches the caller of get() unchanged.
    return NavigationDaggerModule.createAdmissionModuleNavigator(router);
  }
}
