/*
 * Exposes PlacesModuleDaggerModule.getUserModuleNavigator as a Provider<UserModuleNavigator>. The
 * component wraps the create() result in DoubleCheck.provider, and each PlaceDetailsPresenter it
 * builds receives that cached navigator.
 */
package com.obrevik.places.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModuleDaggerModule_ProvideUserModuleNavigatorFactory implements Provider {
  private final PlacesModuleDaggerModule module;

  public PlacesModuleDaggerModule_ProvideUserModuleNavigatorFactory(
      PlacesModuleDaggerModule module) {
    this.module = module;
  }

  public static PlacesModuleDaggerModule_ProvideUserModuleNavigatorFactory create(
      PlacesModuleDaggerModule module) {
    return new PlacesModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  /**
   * Static form, usable without a factory instance. The result passes through checkNotNullFromProvides.
   */
  public static UserModuleNavigator provideUserModuleNavigator(PlacesModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getUserModuleNavigator());
  }

  @Override
  public UserModuleNavigator get() {
    // Without that wrapper, every get() asks the module again, and checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return provideUserModuleNavigator(module);
  }
}
