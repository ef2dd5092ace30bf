package com.obrevik.supershop.di;

import com.obrevik.supershop.SuperShopModule;

public final class SuperShopModuleDaggerModule_ProvideSuperShopModuleFactory implements zj.a_2<SuperShopModule> {
  private SuperShopModuleDaggerModule module;

  @Override
  public SuperShopModule get() {
    return provideSuperShopModule(module);
  }

  /**
   * Takes no dependencies. Every get() calls the module method again without caching.
   */
  public static SuperShopModule provideSuperShopModule(SuperShopModuleDaggerModule instance) {
    return ui.b_2.c(instance.provideSuperShopModule());
  }
}
