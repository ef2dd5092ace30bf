/*
 * Supplies the Moshi instance from the retrofit module's no-argument provideMoshi method. The
 * factory holds only the module, and get() forwards to the static proxy.
 */
package com.obrevik.messaging.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider {
    private final MessagingModuleRetrofitDaggerModule module;

    public MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory(MessagingModuleRetrofitDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory create(MessagingModuleRetrofitDaggerModule module) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
    }

    /**
     * Static form for callers holding the module. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static Moshi proxyProvideMoshi(MessagingModuleRetrofitDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
    }

    @Override
    public Moshi get() {
        // Nothing is cached, so every call invokes provideMoshi again; a null result raises a
        // NullPointerException.
        return proxyProvideMoshi(module);
    }
}
