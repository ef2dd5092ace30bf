package com.obrevik.coupon.di;

import com.obrevik.contentservice.network.ContentService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() calls module.provideContentService() anew and returns it through checkNotNullFromProvides. Whether calls
 * share one ContentService depends only on the module.
 */
public final class ContentServiceDaggerModule_ProvideContentServiceFactory implements Provider {
  private final ContentServiceDaggerModule module;

  public ContentServiceDaggerModule_ProvideContentServiceFactory(ContentServiceDaggerModule module) {
    this.module = module;
  }

  public static ContentServiceDaggerModule_ProvideContentServiceFactory create(ContentServiceDaggerModule module) {
    return new ContentServiceDaggerModule_ProvideContentServiceFactory(module);
  }

  public static ContentService provideContentService(ContentServiceDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideContentService());
  }

  @Override
  public ContentService get() {
    return provideContentService(module);
  }
}
