package com.obrevik.coupon.di;

import com.obrevik.contentservice.network.ContentService;

import ui.b_2;
import zj.a_2;

/**
 * Each get() calls module.provideContentService() anew and returns it through b_2.c. Whether calls
 * share one ContentService depends only on the module.
 */
public final class ContentServiceDaggerModule_ProvideContentServiceFactory implements a_2 {
  private final ContentServiceDaggerModule module;

  public ContentServiceDaggerModule_ProvideContentServiceFactory(ContentServiceDaggerModule module) {
    this.module = module;
  }

  public static ContentServiceDaggerModule_ProvideContentServiceFactory create(ContentServiceDaggerModule module) {
    return new ContentServiceDaggerModule_ProvideContentServiceFactory(module);
  }

  public static ContentService provideContentService(ContentServiceDaggerModule module) {
    return b_2.c(module.provideContentService());
  }

  @Override
  public ContentService get() {
    return provideContentService(module);
  }
}
