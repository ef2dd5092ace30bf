/*
 * Each get() call fetches the PlacesModuleNavigator from the stored BannerModuleDaggerModule
 * through getPlacesModuleNavigator(), and no copy is kept between calls. A null navigator fails
 * the non-null check with a NullPointerException, which reaches whoever called get(), for example
 * while a banner dashboard presenter is being built.
 */
package com.obrevik.banner.di;

import com.obrevik.common.navigation.PlacesModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory implements Provider<PlacesModuleNavigator> {
  private final BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvidePlacesModuleNavigatorFactory(module);
  }

  public static PlacesModuleNavigator providePlacesModuleNavigator(
      BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getPlacesModuleNavigator());
  }

  @Override
  public PlacesModuleNavigator get() {
    return providePlacesModuleNavigator(module);
  }
}
