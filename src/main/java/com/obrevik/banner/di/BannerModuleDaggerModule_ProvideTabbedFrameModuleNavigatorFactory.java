/*
 * Provides the TabbedFrameModuleNavigator by asking the stored BannerModuleDaggerModule through
 * getTabbedFrameModuleNavigator() on each get() call. The non-null check throws a
 * NullPointerException when the module returns null. The banner dashboard presenter factory reads
 * this navigator first among its four navigator providers.
 */
package com.obrevik.banner.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  private final BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getTabbedFrameModuleNavigator());
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }
}
