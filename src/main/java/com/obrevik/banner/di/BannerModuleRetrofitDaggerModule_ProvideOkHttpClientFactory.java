package com.obrevik.banner.di;

import okhttp3.OkHttpClient;

import ui.b_2;

import zj.a_2;

public final class BannerModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private BannerModuleRetrofitDaggerModule module;

  /**
   * Returns the client the module exposes through getOkHttpClient(), fetched again on each call.
   */
  public static OkHttpClient provideOkHttpClient(BannerModuleRetrofitDaggerModule module) {
    return b_2.c(module.getOkHttpClient());
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
}
