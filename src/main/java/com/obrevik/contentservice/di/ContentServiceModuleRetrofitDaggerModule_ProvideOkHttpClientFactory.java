/*
 * Supplies an OkHttpClient by calling the module's getOkHttpClient on each get. Nothing is cached
 * here, so whether calls share one client depends on that getter. The static form is what the
 * component calls when building Retrofit, and a null client fails in checkNotNullFromProvides.
 */
package com.obrevik.contentservice.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link okhttp3.OkHttpClient} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private ContentServiceModuleRetrofitDaggerModule module;

  public ContentServiceModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(
      ContentServiceModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(ContentServiceModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpClient());
  }
}
