/*
 * Supplies MenuItemHelper objects from a Context and an AppGenModuleHelper; this is the type that
 * MenuItemOrderValues_Factory asks its own Provider for.
 */
package com.obrevik.smartcity;

import android.content.Context;

import com.obrevik.common.domain.AppGenModuleHelper;

import javax.inject.Provider;

public final class MenuItemHelper_Factory implements Provider<MenuItemHelper> {
  private Provider<Context> contextProvider;

  private Provider<AppGenModuleHelper> helperProvider;

  public MenuItemHelper_Factory(Provider<Context> contextProvider,
      Provider<AppGenModuleHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  public static MenuItemHelper_Factory create(Provider<Context> contextProvider,
      Provider<AppGenModuleHelper> helperProvider) {
    return new MenuItemHelper_Factory(contextProvider, helperProvider);
  }

  @Override
  public MenuItemHelper get() {
    // Left-to-right argument order resolves the Context before the helper, and every call builds a
    // new MenuItemHelper.
    return newInstance(contextProvider.get(), helperProvider.get());
  }

  public static MenuItemHelper newInstance(Context context, AppGenModuleHelper helper) {
    return new MenuItemHelper(context, helper);
  }
}
