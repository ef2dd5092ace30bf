package com.obrevik.banner.di;

import com.obrevik.common.media.MediaService;

import ui.b_2;

import zj.a_2;

/**
 * get() calls the module's createMediaService on every call; this class keeps no MediaService of
 * its own.
 */
public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements a_2<MediaService> {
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
   * Used by get(). The module's result passes through b_2.c before it is returned.
   */
  public static MediaService provideMediaService(MediaServiceDaggerModule instance) {
    return b_2.c(instance.createMediaService());
  }
}
