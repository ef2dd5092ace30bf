/*
 * Supplies a TabbedFrameModuleNavigator taken from the stored module's
 * getTabbedFrameModuleNavigator, with get() forwarding to the static
 * provideTabbedFrameModuleNavigator.
 */
package com.obrevik.user.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

public final class UserModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements javax.inject.Provider<TabbedFrameModuleNavigator> {
  /**
   * Final, so the factory stays bound to the module given at construction.
   */
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    // Nothing is cached: each get() reads the navigator from the module again, and a null value
    // there ends in a NullPointerException.
    return provideTabbedFrameModuleNavigator(module);
  }

  public static UserModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      UserModuleDaggerModule instance) {
    // This passes through Preconditions.checkNotNullFromProvides like the impressum navigator, not returned directly like the
    // admission and billing navigators.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getTabbedFrameModuleNavigator());
  }
}
