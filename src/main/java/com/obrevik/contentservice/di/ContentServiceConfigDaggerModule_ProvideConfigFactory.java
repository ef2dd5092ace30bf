package com.obrevik.contentservice.di;

import com.obrevik.contentservice.ContentServiceModule;

import ui.b_2;

import zj.a_2;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.ContentServiceModule.ModuleConfiguration} of {@link com.obrevik.contentservice.di.ContentServiceConfigDaggerModule}.
 *
 */
public final class ContentServiceConfigDaggerModule_ProvideConfigFactory implements a_2<ContentServiceModule.ModuleConfiguration> {
  private ContentServiceConfigDaggerModule module;

  @Override
  public ContentServiceModule.ModuleConfiguration get() {
    // Delegates on every call; this factory keeps no copy of the configuration.
    return provideConfig(module);
  }

  public static ContentServiceModule.ModuleConfiguration provideConfig(
      ContentServiceConfigDaggerModule instance) {
    // getConfiguration is called anew on each request, and its result goes through b_2.c.
    return b_2.c(instance.getConfiguration());
  }
}
