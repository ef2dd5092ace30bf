/*
 * Supplies MenuItemOrderValues, each built around one MenuItemHelper taken from the Provider at
 * get() time; there is no static create, so instances come only from the constructor.
 */
package com.obrevik.smartcity;

import javax.inject.Provider;

public final class MenuItemOrderValues_Factory implements Provider<MenuItemOrderValues> {
  private Provider<MenuItemHelper> menuItemHelperProvider;

  public MenuItemOrderValues_Factory(Provider<MenuItemHelper> menuItemHelperProvider) {
    this.menuItemHelperProvider = menuItemHelperProvider;
  }

  @Override
  public MenuItemOrderValues get() {
    return newInstance(menuItemHelperProvider.get());
  }

  public static MenuItemOrderValues newInstance(MenuItemHelper menuItemHelper) {
    return new MenuItemOrderValues(menuItemHelper);
  }
}
