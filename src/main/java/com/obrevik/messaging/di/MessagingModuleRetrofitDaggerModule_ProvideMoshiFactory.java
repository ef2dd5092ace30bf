package com.obrevik.messaging.di;

import com.squareup.moshi.Moshi;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the Moshi from the module. Each get() calls provideMoshi again, with no caching here.
 */
public final class MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2 {
    private final MessagingModuleRetrofitDaggerModule module;

    public MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory(MessagingModuleRetrofitDaggerModule module) {
        this.module = module;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory create(MessagingModuleRetrofitDaggerModule module) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
    }

    /**
     * Static form for callers holding the module. The result passes through b_2.c.
     */
    public static Moshi proxyProvideMoshi(MessagingModuleRetrofitDaggerModule instance) {
        return b_2.c(instance.provideMoshi());
    }

    @Override
    public Moshi get() {
        return proxyProvideMoshi(module);
    }
}
