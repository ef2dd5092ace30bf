package com.obrevik.smartcity;

import zj.a_2;

/**
 * MenuItemOrder depends on MenuItemOrderValues, which in turn is built from a MenuItemHelper.
 */
public final class MenuItemOrder_Factory implements a_2<MenuItemOrder> {
  private a_2<MenuItemOrderValues> menuItemOrderValuesProvider;

  @Override
  public MenuItemOrder get() {
    return newInstance(menuItemOrderValuesProvider.get());
  }

  public static MenuItemOrder newInstance(MenuItemOrderValues menuItemOrderValues) {
    return new MenuItemOrder(menuItemOrderValues);
  }
}
