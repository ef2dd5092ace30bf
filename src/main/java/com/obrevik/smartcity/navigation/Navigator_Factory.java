package com.obrevik.smartcity.navigation;

import com.obrevik.common.Analytics;
import com.obrevik.smartcity.MenuItemOrderValues;

import zj.a_2;

/**
 * Every get() builds a new Navigator. This factory keeps nothing, so any reuse of Analytics or
 * order values depends on the providers.
 */
public final class Navigator_Factory implements a_2 {
  private final a_2<Analytics> analyticsProvider;

  private final a_2<MenuItemOrderValues> menuItemOrderValuesProvider;

  public Navigator_Factory(a_2<Analytics> analyticsProvider,
      a_2<MenuItemOrderValues> menuItemOrderValuesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.menuItemOrderValuesProvider = menuItemOrderValuesProvider;
  }

  @Override
  public Navigator get() {
    // Both providers are asked again on every call, analytics first.
    return newInstance(analyticsProvider.get(), menuItemOrderValuesProvider.get());
  }

  public static Navigator_Factory create(a_2<Analytics> analyticsProvider,
      a_2<MenuItemOrderValues> menuItemOrderValuesProvider) {
    return new Navigator_Factory(analyticsProvider, menuItemOrderValuesProvider);
  }

  public static Navigator newInstance(Analytics analytics,
      MenuItemOrderValues menuItemOrderValues) {
    return new Navigator(analytics, menuItemOrderValues);
  }
}
