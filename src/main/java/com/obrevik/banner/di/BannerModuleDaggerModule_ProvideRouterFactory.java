package com.obrevik.banner.di;

import com.obrevik.common.Router;

import ui.b_2;

import zj.a_2;

public final class BannerModuleDaggerModule_ProvideRouterFactory implements a_2<Router> {
  private BannerModuleDaggerModule module;

  /**
   * Reads the router from the module on each call; this factory keeps none.
   */
  public static Router provideRouter(BannerModuleDaggerModule module) {
    return b_2.c(module.getRouter());
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }
}
