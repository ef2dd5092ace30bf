package com.obrevik.contentservice.di;

import com.obrevik.contentservice.ContentServiceModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.ContentServiceModule.ModuleConfiguration} of {@link com.obrevik.contentservice.di.ContentServiceConfigDaggerModule}.
 *
 */
public final class ContentServiceConfigDaggerModule_ProvideConfigFactory implements Provider<ContentServiceModule.ModuleConfiguration> {
  private ContentServiceConfigDaggerModule module;

  public ContentServiceConfigDaggerModule_ProvideConfigFactory(ContentServiceConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public ContentServiceModule.ModuleConfiguration get() {
    // Delegates on every call; this factory keeps no copy of the configuration.
    return provideConfig(module);
  }

  public static ContentServiceModule.ModuleConfiguration provideConfig(
      ContentServiceConfigDaggerModule instance) {
    // getConfiguration is called anew on each request, and its result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
