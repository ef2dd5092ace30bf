/*
 * Supplies MenuItemOrder, the end of a chain in which a MenuItemHelper feeds MenuItemOrderValues
 * and those feed MenuItemOrder; AppGenConfig_Factory takes a Provider of this type as its argument
 * 11.
 */
package com.obrevik.smartcity;

import javax.inject.Provider;

public final class MenuItemOrder_Factory implements Provider<MenuItemOrder> {
  private final Provider<MenuItemOrderValues> menuItemOrderValuesProvider;

  public MenuItemOrder_Factory(Provider<MenuItemOrderValues> menuItemOrderValuesProvider) {
    this.menuItemOrderValuesProvider = menuItemOrderValuesProvider;
  }

  @Override
  public MenuItemOrder get() {
    // Builds a new MenuItemOrder on every call.
    return newInstance(menuItemOrderValuesProvider.get());
  }

  public static MenuItemOrder_Factory create(
      Provider<MenuItemOrderValues> menuItemOrderValuesProvider) {
    return new MenuItemOrder_Factory(menuItemOrderValuesProvider);
  }

  public static MenuItemOrder newInstance(MenuItemOrderValues menuItemOrderValues) {
    return new MenuItemOrder(menuItemOrderValues);
  }
}
