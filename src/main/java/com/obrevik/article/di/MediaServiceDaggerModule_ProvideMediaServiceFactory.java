/*
 * Supplies the MediaService from the module's provideMediaService, called again on every get() or
 * static call and checked for null, which throws NullPointerException. The component wraps this
 * factory in DoubleCheck.provider, so the dashboard view factory and both fragment injectors
 * receive the first service obtained.
 */
package com.obrevik.article.di;

import com.obrevik.common.media.MediaService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements Provider<MediaService> {
  private final MediaServiceDaggerModule module;

  public MediaServiceDaggerModule_ProvideMediaServiceFactory(MediaServiceDaggerModule module) {
    this.module = module;
  }

  public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(
      MediaServiceDaggerModule module) {
    return new MediaServiceDaggerModule_ProvideMediaServiceFactory(module);
  }

  public static MediaService provideMediaService(MediaServiceDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMediaService());
  }

  @Override
  public MediaService get() {
    return provideMediaService(module);
  }
}
