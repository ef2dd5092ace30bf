/*
 * Exposes PlacesModuleDaggerModule.getTabbedFrameModuleNavigator as a
 * Provider<TabbedFrameModuleNavigator>. The component creates it through create() and caches it
 * with DoubleCheck.provider, so within one component the details and list presenters share one
 * navigator.
 */
package com.obrevik.places.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider {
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
   * Static form, usable without a factory instance. The navigator passes through checkNotNullFromProvides first.
   */
  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      PlacesModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    // get() caches nothing itself: every call asks the module again, and a null answer throws
    // NullPointerException.
    return provideTabbedFrameModuleNavigator(module);
  }
}
