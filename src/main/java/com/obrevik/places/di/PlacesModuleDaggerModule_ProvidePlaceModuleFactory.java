package com.obrevik.places.di;

import com.obrevik.places.DefaultPlacesModule;

import ui.b_2;

import zj.a_2;

/**
 * Provider for the DefaultPlacesModule that the module field exposes. Each get() calls
 * getPlacesModule again.
 */
public final class PlacesModuleDaggerModule_ProvidePlaceModuleFactory implements a_2 {
  private PlacesModuleDaggerModule module;

  public static DefaultPlacesModule providePlaceModule(PlacesModuleDaggerModule module) {
    return b_2.c(module.getPlacesModule());
  }

  @Override
  public DefaultPlacesModule get() {
    return providePlaceModule(module);
  }
}
