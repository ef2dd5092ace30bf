package com.obrevik.places.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import ui.b_2;

import zj.a_2;

/**
 * Provider bound to one PlacesModuleDaggerModule through the constructor or create(). Each get()
 * asks that module for its tabbed frame navigator again.
 */
public final class PlacesModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements a_2 {
  private final PlacesModuleDaggerModule module;

  public PlacesModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      PlacesModuleDaggerModule module) {
    this.module = module;
  }

  public static PlacesModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      PlacesModuleDaggerModule module) {
    return new PlacesModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  /**
   * Static form, usable without a factory instance. The navigator passes through b_2.c first.
   */
  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      PlacesModuleDaggerModule module) {
    return b_2.c(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }
}
