/*
 * Builds the messaging Retrofit instance by passing an OkHttpClient and a Moshi to the retrofit
 * module's provideRetrofit method. Both come from injected providers that are queried on each
 * get(), so the factory holds no built Retrofit between calls.
 */
package com.obrevik.messaging.di;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory implements Provider {
    private final MessagingModuleRetrofitDaggerModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Moshi> moshiProvider;

    public MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory(MessagingModuleRetrofitDaggerModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.moshiProvider = moshiProvider;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory create(MessagingModuleRetrofitDaggerModule module, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMessagingRetrofitFactory(module, clientProvider, moshiProvider);
    }

    /**
     * Static form for callers that already hold all three values; a null from provideRetrofit
     * becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static Retrofit proxyProvideMessagingRetrofit(MessagingModuleRetrofitDaggerModule instance, OkHttpClient client, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, moshi));
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the client provider is called before the
        // Moshi provider.
        return proxyProvideMessagingRetrofit(module, clientProvider.get(), moshiProvider.get());
    }
}
