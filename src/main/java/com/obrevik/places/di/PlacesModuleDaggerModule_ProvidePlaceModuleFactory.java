/*
 * Supplies the DefaultPlacesModule from PlacesModuleDaggerModule.getPlacesModule, asking the
 * module on every get() with nothing cached; checkNotNullFromProvides throws NullPointerException
 * on a null result. Unlike the sibling factories, it has no create() helper.
 */
package com.obrevik.places.di;

import com.obrevik.places.DefaultPlacesModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModuleDaggerModule_ProvidePlaceModuleFactory implements Provider {
  private PlacesModuleDaggerModule module;

  public PlacesModuleDaggerModule_ProvidePlaceModuleFactory(PlacesModuleDaggerModule module) {
    this.module = module;
  }

  public static DefaultPlacesModule providePlaceModule(PlacesModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getPlacesModule());
  }

  @Override
  public DefaultPlacesModule get() {
    return providePlaceModule(module);
  }
}
