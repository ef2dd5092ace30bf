/*
 * Builds MutableRouter objects for dependency injection from two providers, one for a Navigator
 * and one for MenuItemOrderValues. get() resolves both and passes them to newInstance, which calls
 * the constructor in the same argument order, while create only wraps the two providers in a new
 * factory.
 */
package com.obrevik.smartcity.navigation;

import com.obrevik.smartcity.MenuItemOrderValues;

import javax.inject.Provider;

public final class MutableRouter_Factory implements Provider {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MenuItemOrderValues> menuItemOrderValuesProvider;

  public MutableRouter_Factory(Provider<Navigator> navigatorProvider,
      Provider<MenuItemOrderValues> menuItemOrderValuesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.menuItemOrderValuesProvider = menuItemOrderValuesProvider;
  }

  @Override
  public MutableRouter get() {
    // Navigator is resolved before MenuItemOrderValues, and a new MutableRouter is built on each
    // call.
    return newInstance(navigatorProvider.get(), menuItemOrderValuesProvider.get());
  }

  public static MutableRouter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<MenuItemOrderValues> menuItemOrderValuesProvider) {
    return new MutableRouter_Factory(navigatorProvider, menuItemOrderValuesProvider);
  }

  public static MutableRouter newInstance(Navigator navigator,
      MenuItemOrderValues menuItemOrderValues) {
    return new MutableRouter(navigator, menuItemOrderValues);
  }
}
