package com.obrevik.messaging.di;

import com.obrevik.messaging.network.MessagingWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Turns a Retrofit into a MessagingWebService. A Retrofit is taken from the provider on every
 * get(), so the service follows whatever that provider returns.
 */
public final class MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory implements a_2 {
    private final MessagingModuleRetrofitDaggerModule module;

    private final a_2<Retrofit> retrofitProvider;

    public MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory(MessagingModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory create(MessagingModuleRetrofitDaggerModule module, a_2<Retrofit> retrofitProvider) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory(module, retrofitProvider);
    }

    /**
     * The module's result passes through b_2.c before it is returned.
     */
    public static MessagingWebService proxyProvideMessagingWebService(MessagingModuleRetrofitDaggerModule instance, Retrofit retrofit) {
        return b_2.c(instance.provideMessagingWebService(retrofit));
    }

    @Override
    public MessagingWebService get() {
        return proxyProvideMessagingWebService(module, retrofitProvider.get());
    }
}
