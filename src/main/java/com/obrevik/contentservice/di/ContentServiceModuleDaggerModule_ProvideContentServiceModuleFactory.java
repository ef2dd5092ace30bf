package com.obrevik.contentservice.di;

import com.obrevik.contentservice.ContentServiceModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory provider implementation for {@link com.obrevik.contentservice.ContentServiceModule} of {@link com.obrevik.contentservice.di.ContentServiceModuleDaggerModule}.
 *
 */
public final class ContentServiceModuleDaggerModule_ProvideContentServiceModuleFactory implements Provider<ContentServiceModule> {
  private ContentServiceModuleDaggerModule module;

  public ContentServiceModuleDaggerModule_ProvideContentServiceModuleFactory(
      ContentServiceModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ContentServiceModule get() {
    // Delegates every time and caches nothing.
    return provideContentServiceModule(module);
  }

  public static ContentServiceModule provideContentServiceModule(
      ContentServiceModuleDaggerModule instance) {
    // getModule is called again on each request, and its result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getModule());
  }
}
