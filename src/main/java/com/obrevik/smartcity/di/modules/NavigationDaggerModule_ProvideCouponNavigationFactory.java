/*
 * Produces a CouponModuleNavigator from a Router, which get() fetches from its provider before
 * calling NavigationDaggerModule.createCouponModuleNavigator.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.CouponModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideCouponNavigationFactory
    implements Provider<CouponModuleNavigator> {
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideCouponNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CouponModuleNavigator get() {
    return provideCouponNavigation(routerProvider.get());
  }

  /**
   * Each call creates a new factory bound to the given router provider.
   */
  public static NavigationDaggerModule_ProvideCouponNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideCouponNavigationFactory(routerProvider);
  }

  public static CouponModuleNavigator provideCouponNavigation(Router router) {
    // The result goes back unchecked, so this returns null whenever the module method does.
    return NavigationDaggerModule.createCouponModuleNavigator(router);
  }
}
