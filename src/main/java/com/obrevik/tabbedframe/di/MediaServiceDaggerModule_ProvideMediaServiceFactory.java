/*
 * Supplies the MediaService binding by calling provideMediaService on the module it was built
 * with, either through the instance get() or the static provideMediaService. It keeps no result,
 * so each get() asks the module again; caching happens only where the component wraps it in
 * DoubleCheck.
 */
package com.obrevik.tabbedframe.di;

import com.obrevik.common.media.MediaService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MediaServiceDaggerModule_ProvideMediaServiceFactory implements Provider<MediaService> {
    private final MediaServiceDaggerModule mediaServiceDaggerModule;

    public MediaServiceDaggerModule_ProvideMediaServiceFactory(
            MediaServiceDaggerModule mediaServiceDaggerModule) {
        this.mediaServiceDaggerModule = mediaServiceDaggerModule;
    }

    @Override
    public MediaService get() {
        return provideMediaService(mediaServiceDaggerModule);
    }

    public static MediaServiceDaggerModule_ProvideMediaServiceFactory create(
            MediaServiceDaggerModule mediaServiceDaggerModule) {
        return new MediaServiceDaggerModule_ProvideMediaServiceFactory(mediaServiceDaggerModule);
    }

    /**
     * A null return from the module is turned into a NullPointerException rather than handed to an
     * injection target.
     */
    public static MediaService provideMediaService(MediaServiceDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMediaService());
    }
}
