package com.obrevik.banner.di;

import android.content.Context;

import ui.b_2;

import zj.a_2;

public final class BannerModuleDaggerModule_ProvideContextFactory implements a_2<Context> {
  private BannerModuleDaggerModule module;

  /**
   * Returns whatever Context the module holds, read again on every call.
   */
  public static Context provideContext(BannerModuleDaggerModule module) {
    return b_2.c(module.getContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
