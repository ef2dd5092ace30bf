/*
 * Exposes the tabbed-frame module navigator through a Provider built on an
 * NmfrVignetteModuleDaggerModule. Each get() runs provideTabbedFrameModuleNavigator, which asks
 * the module again.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      NmfrVignetteModuleDaggerModule instance) {
    // A null returned by getTabbedFrameModuleNavigator() raises a NullPointerException here.
    // Callers of get() therefore receive either a non-null navigator or an exception.
    return Preconditions.checkNotNull(instance.getTabbedFrameModuleNavigator());
  }
}
