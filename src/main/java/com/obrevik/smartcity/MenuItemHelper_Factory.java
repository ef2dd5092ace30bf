package com.obrevik.smartcity;

import android.content.Context;

import com.obrevik.common.domain.AppGenModuleHelper;

import zj.a_2;

public final class MenuItemHelper_Factory implements a_2<MenuItemHelper> {
  private a_2<Context> contextProvider;

  private a_2<AppGenModuleHelper> helperProvider;

  @Override
  public MenuItemHelper get() {
    return newInstance(contextProvider.get(), helperProvider.get());
  }

  /**
   * Builds a MenuItemHelper straight from the given values without touching the stored fields.
   */
  public static MenuItemHelper newInstance(Context context, AppGenModuleHelper helper) {
    return new MenuItemHelper(context, helper);
  }
}
