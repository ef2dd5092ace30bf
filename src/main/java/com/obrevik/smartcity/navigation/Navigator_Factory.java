/*
 * Builds Navigator objects for dependency injection from an Analytics provider and a
 * MenuItemOrderValues provider. get() resolves both, analytics first, and newInstance passes them
 * straight to the Navigator constructor, while create wraps the providers in a new factory.
 */
package com.obrevik.smartcity.navigation;

import com.obrevik.common.Analytics;
import com.obrevik.smartcity.MenuItemOrderValues;

import javax.inject.Provider;

public final class Navigator_Factory implements Provider {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MenuItemOrderValues> menuItemOrderValuesProvider;

  public Navigator_Factory(Provider<Analytics> analyticsProvider,
      Provider<MenuItemOrderValues> menuItemOrderValuesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.menuItemOrderValuesProvider = menuItemOrderValuesProvider;
  }

  @Override
  public Navigator get() {
    // Each call builds a new Navigator; whether Analytics or MenuItemOrderValues instances are
    // shared is up to their providers.
    return newInstance(analyticsProvider.get(), menuItemOrderValuesProvider.get());
  }

  public static Navigator_Factory create(Provider<Analytics> analyticsProvider,
      Provider<MenuItemOrderValues> menuItemOrderValuesProvider) {
    return new Navigator_Factory(analyticsProvider, menuItemOrderValuesProvider);
  }

  public static Navigator newInstance(Analytics analytics,
      MenuItemOrderValues menuItemOrderValues) {
    return new Navigator(analytics, menuItemOrderValues);
  }
}
