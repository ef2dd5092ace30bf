package com.obrevik.smartcity;

import javax.inject.Provider;

/**
 * MenuItemOrder depends on MenuItemOrderValues, which in turn is built from a MenuItemHelper.
 */
public final class MenuItemOrder_Factory implements Provider<MenuItemOrder> {
  private Provider<MenuItemOrderValues> menuItemOrderValuesProvider;

  @Override
  public MenuItemOrder get() {
    return newInstance(menuItemOrderValuesProvider.get());
  }

  public static MenuItemOrder newInstance(MenuItemOrderValues menuItemOrderValues) {
    return new MenuItemOrder(menuItemOrderValues);
  }
}
