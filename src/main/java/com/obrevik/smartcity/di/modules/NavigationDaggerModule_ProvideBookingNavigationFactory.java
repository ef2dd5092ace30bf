/*
 * Supplies a BookingModuleNavigator from NavigationDaggerModule.createBookingModuleNavigator,
 * given the Router resolved from its provider at each get().
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Router;
import com.obrevik.common.navigation.BookingModuleNavigator;

import javax.inject.Provider;

public final class NavigationDaggerModule_ProvideBookingNavigationFactory
    implements Provider<BookingModuleNavigator> {
  private final Provider<Router> routerProvider;

  public NavigationDaggerModule_ProvideBookingNavigationFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public BookingModuleNavigator get() {
    return provideBookingNavigation(routerProvider.get());
  }

  public static NavigationDaggerModule_ProvideBookingNavigationFactory create(
      Provider<Router> routerProvider) {
    return new NavigationDaggerModule_ProvideBookingNavigationFactory(routerProvider);
  }

  public static BookingModuleNavigator provideBookingNavigation(Router router) {
    // Static so a caller holding a Router can build the navigator without a factory; the result is
    // not null-checked.
    return NavigationDaggerModule.createBookingModuleNavigator(router);
  }
}
