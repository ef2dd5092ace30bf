package com.obrevik.contentservice.di;

import com.obrevik.contentservice.ContentServiceModule;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.ContentServiceModule} of {@link com.obrevik.contentservice.di.ContentServiceModuleDaggerModule}.
 *
 */
public final class ContentServiceModuleDaggerModule_ProvideContentServiceModuleFactory implements a_2<ContentServiceModule> {
  private ContentServiceModuleDaggerModule module;

  @Override
  public ContentServiceModule get() {
    // Delegates every time and caches nothing.
    return provideContentServiceModule(module);
  }

  public static ContentServiceModule provideContentServiceModule(
      ContentServiceModuleDaggerModule instance) {
    // getModule is called again on each request, and its result passes through b_2.c.
    return b_2.c(instance.getModule());
  }
}
