package com.obrevik.places.di;

import com.obrevik.common.navigation.PlacesModuleNavigator;

import ui.b_2;

import zj.a_2;

/**
 * Provider bound to one PlacesModuleDaggerModule through the constructor or create(). Every get()
 * asks that same module for its navigator again.
 */
public final class PlacesModuleDaggerModule_ProvidePlacesModuleNavigatorFactory implements a_2 {
  private final PlacesModuleDaggerModule module;

  public PlacesModuleDaggerModule_ProvidePlacesModuleNavigatorFactory(
      PlacesModuleDaggerModule module) {
    this.module = module;
  }

  public static PlacesModuleDaggerModule_ProvidePlacesModuleNavigatorFactory create(
      PlacesModuleDaggerModule module) {
    return new PlacesModuleDaggerModule_ProvidePlacesModuleNavigatorFactory(module);
  }

  /**
   * Static form, usable without a factory instance. The navigator passes through b_2.c before it
   * is returned.
   */
  public static PlacesModuleNavigator providePlacesModuleNavigator(
      PlacesModuleDaggerModule module) {
    return b_2.c(module.getPlacesModuleNavigator());
  }

  @Override
  public PlacesModuleNavigator get() {
    return providePlacesModuleNavigator(module);
  }
}
