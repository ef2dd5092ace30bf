package com.obrevik.places.di;

import com.obrevik.common.media.MediaService;

import ui.b_2;

import zj.a_2;

/**
 * Provider bound to one MediaServiceDaggerModule. Every get() calls createMediaService again, and
 * the result passes through b_2.c.
 */
public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements a_2 {
  private final MediaServiceDaggerModule module;

  public MediaServiceDaggerModule_ProvideMediaServiceFactory(MediaServiceDaggerModule module) {
    this.module = module;
  }

  public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(
      MediaServiceDaggerModule module) {
    return new MediaServiceDaggerModule_ProvideMediaServiceFactory(module);
  }

  /**
   * Static form, callable without a factory instance.
   */
  public static MediaService provideMediaService(MediaServiceDaggerModule module) {
    return b_2.c(module.createMediaService());
  }

  @Override
  public MediaService get() {
    return provideMediaService(module);
  }
}
