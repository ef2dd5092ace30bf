package com.obrevik.supershop.di;

import ki.t_2;

/**
 * Supplies the t_2 value from provideMoshi. The Retrofit factory below takes it as its
 * moshiProvider.
 */
public final class SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory implements zj.a_2<t_2> {
  private final SuperShopModuleRetrofitDaggerModule module;

  public SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory(
      SuperShopModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    // No inputs and no caching here, so every call reaches the module.
    return provideMoshi(module);
  }

  public static SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      SuperShopModuleRetrofitDaggerModule module) {
    return new SuperShopModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static t_2 provideMoshi(SuperShopModuleRetrofitDaggerModule instance) {
    return ui.b_2.c(instance.provideMoshi());
  }
}
