package com.obrevik.messaging.di;

import okhttp3.OkHttpClient;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the OkHttpClient from the module. Nothing is stored, so each get() reads
 * getOkHttpClient again.
 */
public final class MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory implements a_2 {
    private final MessagingModuleRetrofitDaggerModule module;

    public MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(MessagingModuleRetrofitDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory create(MessagingModuleRetrofitDaggerModule module) {
        return new MessagingModuleRetrofitDaggerModule_ProvideOkHttpClientFactory(module);
    }

    /**
     * Static form for callers holding the module. The result passes through b_2.c.
     */
    public static OkHttpClient proxyProvideOkHttpClient(MessagingModuleRetrofitDaggerModule instance) {
        return b_2.c(instance.getOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideOkHttpClient(module);
    }
}
