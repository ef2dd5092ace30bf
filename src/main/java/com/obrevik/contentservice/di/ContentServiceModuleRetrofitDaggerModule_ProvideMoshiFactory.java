/*
 * Supplies a Moshi by calling the module's provideMoshi on every get, with no caching here. The
 * static provideMoshi is what the component calls directly to get one of the two inputs to
 * Retrofit.
 */
package com.obrevik.contentservice.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link com.squareup.moshi.Moshi} of {@link com.obrevik.contentservice.di.ContentServiceModuleRetrofitDaggerModule}.
 *
 */
public final class ContentServiceModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private ContentServiceModuleRetrofitDaggerModule module;

  public ContentServiceModuleRetrofitDaggerModule_ProvideMoshiFactory(
      ContentServiceModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static Moshi provideMoshi(ContentServiceModuleRetrofitDaggerModule instance) {
    // A null Moshi fails in checkNotNullFromProvides instead of reaching Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
