/*
 * Exposes the BannerModule that BannerModuleDaggerModule returns, both through get() and through
 * the static provideBannerModule. The static method takes the module as an argument and needs no
 * factory instance. A null result is rejected by the non-null check with a NullPointerException.
 */
package com.obrevik.banner.di;

import com.obrevik.banner.BannerModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerModuleDaggerModule_ProvideBannerModuleFactory implements Provider<BannerModule> {
  private BannerModuleDaggerModule module;

  public BannerModuleDaggerModule_ProvideBannerModuleFactory(BannerModuleDaggerModule module) {
    this.module = module;
  }

  public static BannerModuleDaggerModule_ProvideBannerModuleFactory create(
      BannerModuleDaggerModule module) {
    return new BannerModuleDaggerModule_ProvideBannerModuleFactory(module);
  }

  /**
   * Delegates to module.getModule() each time; no value is stored in this factory.
   */
  public static BannerModule provideBannerModule(BannerModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getModule());
  }

  @Override
  public BannerModule get() {
    return provideBannerModule(module);
  }
}
