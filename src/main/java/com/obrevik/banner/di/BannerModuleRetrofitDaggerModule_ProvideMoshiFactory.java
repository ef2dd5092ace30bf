package com.obrevik.banner.di;

import ki.t_2;

import ui.b_2;

import zj.a_2;

public final class BannerModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2<t_2> {
  private BannerModuleRetrofitDaggerModule module;

  /**
   * Delegates to module.createMoshi() on each call, with no caching here.
   */
  public static t_2 provideMoshi(BannerModuleRetrofitDaggerModule module) {
    return b_2.c(module.createMoshi());
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }
}
