/*
 * Supplies the OkHttpClient from the retrofit module's no-argument provideOkHttpClient method. The
 * factory stores just the module, and get() forwards to the static proxy for the call and the null
 * check.
 */
package com.obrevik.messaging.di;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements Provider {
    private final MessagingModuleRetrofitDaggerModule module;

    public MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(MessagingModuleRetrofitDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(MessagingModuleRetrofitDaggerModule module) {
        return new MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
    }

    /**
     * Static form for callers holding the module. The result passes through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient proxyProvideOkHttpClient(MessagingModuleRetrofitDaggerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        // Because no client is stored here, each call asks the module again, and a null return
        // throws a NullPointerException.
        return proxyProvideOkHttpClient(module);
    }
}
