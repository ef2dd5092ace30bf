/*
 * Adapts the module's createMediaService to a Provider. get and the static provideMediaService
 * both call the module and null-check its result. create is what the banner component wraps in
 * DoubleCheck, which limits module calls to one per component.
 */
package com.obrevik.banner.di;

import com.obrevik.common.media.MediaService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements Provider<MediaService> {
  private final MediaServiceDaggerModule module;

  public MediaServiceDaggerModule_ProvideMediaServiceFactory(MediaServiceDaggerModule module) {
    this.module = module;
  }

  @Override
  public MediaService get() {
    return provideMediaService(module);
  }

  public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(
      MediaServiceDaggerModule module) {
    return new MediaServiceDaggerModule_ProvideMediaServiceFactory(module);
  }

  /**
   * Used by get(). The module's result passes through checkNotNullFromProvides before it is returned.
   */
  public static MediaService provideMediaService(MediaServiceDaggerModule instance) {
    // A null from createMediaService makes this throw, so callers never receive a null media
    // service.
    return Preconditions.checkNotNullFromProvides(instance.createMediaService());
  }
}
