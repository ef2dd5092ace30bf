/*
 * Supplies a ContentService by asking the stored module for one. get() forwards to the static
 * provideContentService, which needs no other dependency.
 */
package com.obrevik.user.di;

import com.obrevik.contentservice.network.ContentService;

public final class ContentServiceDaggerModule_ProvideContentServiceFactory implements javax.inject.Provider<ContentService> {
  /**
   * Final and set once by the constructor, so every get() asks the same module instance.
   */
  private final ContentServiceDaggerModule module;

  public ContentServiceDaggerModule_ProvideContentServiceFactory(ContentServiceDaggerModule module) {
    this.module = module;
  }

  @Override
  public ContentService get() {
    return provideContentService(module);
  }

  /**
   * create() only wraps the constructor, and both give a factory bound to the passed module.
   */
  public static ContentServiceDaggerModule_ProvideContentServiceFactory create(
      ContentServiceDaggerModule module) {
    return new ContentServiceDaggerModule_ProvideContentServiceFactory(module);
  }

  /**
   * Static, so the module method can be reached without building a factory. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ContentService provideContentService(ContentServiceDaggerModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideContentService());
  }
}
