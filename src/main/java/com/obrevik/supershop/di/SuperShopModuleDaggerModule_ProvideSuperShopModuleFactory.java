/*
 * Supplies the SuperShopModule that the SuperShopModuleDaggerModule builds. It has no
 * dependencies, so get() passes only the stored module to the static provideSuperShopModule.
 */
package com.obrevik.supershop.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.obrevik.supershop.SuperShopModule;

public final class SuperShopModuleDaggerModule_ProvideSuperShopModuleFactory implements Provider<SuperShopModule> {
  private SuperShopModuleDaggerModule module;

  public SuperShopModuleDaggerModule_ProvideSuperShopModuleFactory(SuperShopModuleDaggerModule module) {
    this.module = module;
  }

  public static SuperShopModuleDaggerModule_ProvideSuperShopModuleFactory create(SuperShopModuleDaggerModule module) {
    return new SuperShopModuleDaggerModule_ProvideSuperShopModuleFactory(module);
  }

  @Override
  public SuperShopModule get() {
    return provideSuperShopModule(module);
  }

  public static SuperShopModule provideSuperShopModule(SuperShopModuleDaggerModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideSuperShopModule());
  }
}
