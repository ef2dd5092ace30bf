/*
 * Supplies the ContentService from a ContentServiceDaggerModule instance: get() calls the module's
 * provideContentService on each call and rejects a null result. DaggerWebViewModuleDaggerComponent
 * wraps this factory in DoubleCheck, so in that component the module method runs only once.
 */
package com.obrevik.webview.di;

import com.obrevik.contentservice.network.ContentService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentServiceDaggerModule_ProvideContentServiceFactory
    implements Provider<ContentService> {
  private final ContentServiceDaggerModule module;

  public ContentServiceDaggerModule_ProvideContentServiceFactory(
      ContentServiceDaggerModule module) {
    this.module = module;
  }

  public static ContentServiceDaggerModule_ProvideContentServiceFactory create(
      ContentServiceDaggerModule module) {
    return new ContentServiceDaggerModule_ProvideContentServiceFactory(module);
  }

  public static ContentService provideContentService(ContentServiceDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentService());
  }

  @Override
  public ContentService get() {
    return provideContentService(module);
  }
}
