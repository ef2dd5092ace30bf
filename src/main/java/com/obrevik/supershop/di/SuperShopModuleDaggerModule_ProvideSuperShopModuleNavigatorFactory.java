/*
 * Supplies the SuperShopModuleNavigator from the module's provideSuperShopModuleNavigator, with no
 * other inputs. get() and the static method share one path, so both apply the same null check.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.common.navigation.SuperShopModuleNavigator;

public final class SuperShopModuleDaggerModule_ProvideSuperShopModuleNavigatorFactory implements Provider<SuperShopModuleNavigator> {
  private final SuperShopModuleDaggerModule module;

  public SuperShopModuleDaggerModule_ProvideSuperShopModuleNavigatorFactory(
      SuperShopModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public SuperShopModuleNavigator get() {
    return provideSuperShopModuleNavigator(module);
  }

  public static SuperShopModuleDaggerModule_ProvideSuperShopModuleNavigatorFactory create(
      SuperShopModuleDaggerModule module) {
    return new SuperShopModuleDaggerModule_ProvideSuperShopModuleNavigatorFactory(module);
  }

  public static SuperShopModuleNavigator provideSuperShopModuleNavigator(
      SuperShopModuleDaggerModule instance) {
    // Throws NullPointerException if the module returns null; otherwise the module's value passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopModuleNavigator());
  }
}
