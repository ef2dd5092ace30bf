package com.obrevik.contentservice.di;

import okhttp3.OkHttpClient;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link okhttp3.OkHttpClient} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements a_2<OkHttpClient> {
  private ContentServiceModuleRetrofitDaggerModule module;

  @Override
  public OkHttpClient get() {
    // Delegates every time, so this factory keeps no client.
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(ContentServiceModuleRetrofitDaggerModule instance) {
    // getOkHttpClient is called again for each request.
    return b_2.c(instance.getOkHttpClient());
  }
}
