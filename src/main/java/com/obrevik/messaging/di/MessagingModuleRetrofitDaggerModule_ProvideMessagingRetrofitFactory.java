package com.obrevik.messaging.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Builds the messaging Retrofit from an OkHttpClient and a Moshi. Nothing here caches the result,
 * so any reuse rests on the providers and the module.
 */
public final class MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory implements a_2 {
    private final MessagingModuleRetrofitDaggerModule module;

    private final a_2<OkHttpClient> clientProvider;

    private final a_2<Moshi> moshiProvider;

    public MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory(MessagingModuleRetrofitDaggerModule module, a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiProvider = moshiProvider;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory create(MessagingModuleRetrofitDaggerModule module, a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory(module, clientProvider, moshiProvider);
    }

    public static Retrofit proxyProvideMessagingRetrofit(MessagingModuleRetrofitDaggerModule instance, OkHttpClient client, Moshi moshi) {
        return b_2.c(instance.provideRetrofit(client, moshi));
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the client is fetched before Moshi. The order
        // matches provideRetrofit(client, moshi).
        return proxyProvideMessagingRetrofit(module, clientProvider.get(), moshiProvider.get());
    }
}
