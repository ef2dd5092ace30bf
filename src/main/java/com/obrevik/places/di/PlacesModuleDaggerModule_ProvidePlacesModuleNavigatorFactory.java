/*
 * Exposes PlacesModuleDaggerModule.getPlacesModuleNavigator as a Provider<PlacesModuleNavigator>.
 * The component builds it with create() and caches it behind DoubleCheck.provider, so within one
 * component the details presenter and the list presenter receive the same navigator.
 */
package com.obrevik.places.di;

import com.obrevik.common.navigation.PlacesModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModuleDaggerModule_ProvidePlacesModuleNavigatorFactory implements Provider {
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
   * Static form, usable without a factory instance. The navigator passes through checkNotNullFromProvides before it
   * is returned.
   */
  public static PlacesModuleNavigator providePlacesModuleNavigator(
      PlacesModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getPlacesModuleNavigator());
  }

  @Override
  public PlacesModuleNavigator get() {
    // This get() caches nothing itself and asks the module on every call; a null answer throws
    // NullPointerException.
    return providePlacesModuleNavigator(module);
  }
}
