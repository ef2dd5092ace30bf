package com.obrevik.banner.di;

import com.obrevik.banner.BannerModule;

import ui.b_2;

import zj.a_2;

public final class BannerModuleDaggerModule_ProvideBannerModuleFactory implements a_2<BannerModule> {
  private BannerModuleDaggerModule module;

  /**
   * Delegates to module.getBannerModule() each time; no value is stored in this factory.
   */
  public static BannerModule provideBannerModule(BannerModuleDaggerModule module) {
    return b_2.c(module.getBannerModule());
  }

  @Override
  public BannerModule get() {
    return provideBannerModule(module);
  }
}
