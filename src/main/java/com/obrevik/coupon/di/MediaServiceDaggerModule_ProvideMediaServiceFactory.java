/*
 * Adapts MediaServiceDaggerModule to a javax.inject.Provider. create wraps the module, and each
 * get calls the static provideMediaService, which asks the module again. Nothing is cached here;
 * the root component wraps this factory in DoubleCheck.provider.
 */
package com.obrevik.coupon.di;

import com.obrevik.common.media.MediaService;

public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements javax.inject.Provider {
  private final MediaServiceDaggerModule mediaServiceDaggerModule;

  public MediaServiceDaggerModule_ProvideMediaServiceFactory(MediaServiceDaggerModule mediaServiceDaggerModule) {
    this.mediaServiceDaggerModule = mediaServiceDaggerModule;
  }

  public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(MediaServiceDaggerModule mediaServiceDaggerModule) {
    return new MediaServiceDaggerModule_ProvideMediaServiceFactory(mediaServiceDaggerModule);
  }

  /**
   * Passes the module's result through checkNotNullFromProvides, which throws NullPointerException
   * instead of returning null.
   */
  public static MediaService provideMediaService(MediaServiceDaggerModule mediaServiceDaggerModule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(mediaServiceDaggerModule.provideMediaService());
  }

  @Override
  public MediaService get() {
    return provideMediaService(mediaServiceDaggerModule);
  }
}
