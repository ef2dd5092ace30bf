package com.obrevik.smartcity.navigation;

import com.obrevik.smartcity.MenuItemOrderValues;

import zj.a_2;

/**
 * Every get() builds a new MutableRouter. This factory holds no instance, so any sharing of
 * Navigator or order values comes from the providers.
 */
public final class MutableRouter_Factory implements a_2 {
  private final a_2<Navigator> navigatorProvider;

  private final a_2<MenuItemOrderValues> menuItemOrderValuesProvider;

  public MutableRouter_Factory(a_2<Navigator> navigatorProvider,
      a_2<MenuItemOrderValues> menuItemOrderValuesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.menuItemOrderValuesProvider = menuItemOrderValuesProvider;
  }

  @Override
  public MutableRouter get() {
    return newInstance(navigatorProvider.get(), menuItemOrderValuesProvider.get());
  }

  public static MutableRouter_Factory create(a_2<Navigator> navigatorProvider,
      a_2<MenuItemOrderValues> menuItemOrderValuesProvider) {
    return new MutableRouter_Factory(navigatorProvider, menuItemOrderValuesProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a router without going through
   * providers.
   */
  public static MutableRouter newInstance(Navigator navigator,
      MenuItemOrderValues menuItemOrderValues) {
    return new MutableRouter(navigator, menuItemOrderValues);
  }
}
