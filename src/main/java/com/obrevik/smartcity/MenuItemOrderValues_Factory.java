package com.obrevik.smartcity;

import zj.a_2;

public final class MenuItemOrderValues_Factory implements a_2<MenuItemOrderValues> {
  private a_2<MenuItemHelper> menuItemHelperProvider;

  @Override
  public MenuItemOrderValues get() {
    return newInstance(menuItemHelperProvider.get());
  }

  /**
   * Builds MenuItemOrderValues directly from a MenuItemHelper the caller has already resolved.
   */
  public static MenuItemOrderValues newInstance(MenuItemHelper menuItemHelper) {
    return new MenuItemOrderValues(menuItemHelper);
  }
}
