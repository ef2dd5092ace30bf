/*
 * Adapts MediaServiceDaggerModule.createMediaService into a Provider<MediaService>. The component
 * obtains one through create() and wraps it in DoubleCheck.provider, so both fragment injectors
 * receive the same cached service.
 */
package com.obrevik.places.di;

import com.obrevik.common.media.MediaService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider bound to one MediaServiceDaggerModule. Every get() calls createMediaService again, and
 * the result passes through checkNotNullFromProvides.
 */
public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements Provider {
  private final MediaServiceDaggerModule module;

  public MediaServiceDaggerModule_ProvideMediaServiceFactory(MediaServiceDaggerModule module) {
    this.module = module;
  }

  public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(
      MediaServiceDaggerModule module) {
    return new MediaServiceDaggerModule_ProvideMediaServiceFactory(module);
  }

  public static MediaService provideMediaService(MediaServiceDaggerModule module) {
    // checkNotNullFromProvides throws NullPointerException if createMediaService returns null, so
    // a null never reaches the cache.
    return Preconditions.checkNotNullFromProvides(module.createMediaService());
  }

  @Override
  public MediaService get() {
    return provideMediaService(module);
  }
}
