/*
 * Supplies the TabbedFrameModuleNavigator from the module's provideTabbedFrameModuleNavigator.
 * There are no dependencies, so the stored module, set once in the constructor, is the only state.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

public final class SuperShopModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  private final SuperShopModuleDaggerModule module;

  public SuperShopModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      SuperShopModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  public static SuperShopModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      SuperShopModuleDaggerModule module) {
    return new SuperShopModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      SuperShopModuleDaggerModule instance) {
    // checkNotNullFromProvides returns the module's value as is, or throws NullPointerException
    // when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideTabbedFrameModuleNavigator());
  }
}
