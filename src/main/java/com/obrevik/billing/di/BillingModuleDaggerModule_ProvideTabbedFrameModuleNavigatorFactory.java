package com.obrevik.billing.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import ui.b_2;

import zj.a_2;

public final class BillingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements a_2<TabbedFrameModuleNavigator> {
  private  BillingModuleDaggerModule module;

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  /**
   * Usable without a factory instance. Each call reaches getTabbedFrameModuleNavigator() on the
   * given module, with no caching in between.
   */
  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      BillingModuleDaggerModule module) {
    return b_2.c(module.getTabbedFrameModuleNavigator());
  }
}
