/*
 * Produces a MessagingService from the retrofit module's provideMessagingService, which receives
 * both a Retrofit and a MessagingWebService. The two values arrive through separate providers, so
 * how they relate is set by whatever supplies those providers, not by this class. get() fetches
 * both and forwards to the static proxy.
 */
package com.obrevik.messaging.di;

import com.obrevik.messaging.network.MessagingService;
import com.obrevik.messaging.network.MessagingWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleRetrofitDaggerModule_ProvideMessagingServiceFactory implements Provider {
    private final MessagingModuleRetrofitDaggerModule module;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<MessagingWebService> webServiceProvider;

    public MessagingModuleRetrofitDaggerModule_ProvideMessagingServiceFactory(MessagingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider, Provider<MessagingWebService> webServiceProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.webServiceProvider = webServiceProvider;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMessagingServiceFactory create(MessagingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider, Provider<MessagingWebService> webServiceProvider) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMessagingServiceFactory(module, retrofitProvider, webServiceProvider);
    }

    /**
     * Static form for callers that already hold the module, the Retrofit and the web service; if
     * the module's result is null, it is rejected with a NullPointerException.
     */
    public static MessagingService proxyProvideMessagingService(MessagingModuleRetrofitDaggerModule instance, Retrofit retrofit, MessagingWebService webService) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingService(retrofit, webService));
    }

    @Override
    public MessagingService get() {
        // The Retrofit provider is called before the web service provider, in argument order, and
        // neither value is kept after the call.
        return proxyProvideMessagingService(module, retrofitProvider.get(), webServiceProvider.get());
    }
}
