package com.obrevik.banner.di;

import com.obrevik.common.navigation.PlacesModuleNavigator;

import ui.b_2;

import zj.a_2;

public final class BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory implements a_2<PlacesModuleNavigator> {
  private final BannerModuleDaggerModule module;

  /**
   * Keeps the module passed in; create() is the static route to the same constructor.
   */
  public BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory(module);
  }

  /**
   * Each call asks the module for its places navigator again; this factory stores no navigator.
   */
  public static PlacesModuleNavigator providePlacesModuleNavigator(
      BannerModuleDaggerModule module) {
    return b_2.c(module.getPlacesModuleNavigator());
  }

  @Override
  public PlacesModuleNavigator get() {
    return providePlacesModuleNavigator(module);
  }
}
