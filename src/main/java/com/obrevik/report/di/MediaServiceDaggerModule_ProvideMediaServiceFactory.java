/*
 * Supplies the media service by calling the module's createMediaService and refusing a null
 * result.
 */
package com.obrevik.report.di;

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

  public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(MediaServiceDaggerModule module) {
    return new MediaServiceDaggerModule_ProvideMediaServiceFactory(module);
  }

  /**
   * A null from createMediaService throws NullPointerException. The root wraps this factory in
   * DoubleCheck, so the module method runs once per root component.
   */
  public static MediaService provideMediaService(MediaServiceDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createMediaService());
  }
}
