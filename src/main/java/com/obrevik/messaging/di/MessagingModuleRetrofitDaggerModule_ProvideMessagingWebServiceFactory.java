/*
 * Produces a MessagingWebService by handing a Retrofit to the retrofit module's
 * provideMessagingWebService method. The factory stores the module and a Retrofit provider; get()
 * resolves the Retrofit and forwards both to the static proxy, which makes the call and the null
 * check.
 */
package com.obrevik.messaging.di;

import com.obrevik.messaging.network.MessagingWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory implements Provider {
    private final MessagingModuleRetrofitDaggerModule module;

    /**
     * Resolved on every get(); the factory keeps no Retrofit or web service between calls.
     */
    private final Provider<Retrofit> retrofitProvider;

    public MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory(MessagingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory create(MessagingModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
        return new MessagingModuleRetrofitDaggerModule_ProvideMessagingWebServiceFactory(module, retrofitProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static MessagingWebService proxyProvideMessagingWebService(MessagingModuleRetrofitDaggerModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingWebService(retrofit));
    }

    @Override
    public MessagingWebService get() {
        // A failure inside the Retrofit provider propagates before the module method is reached.
        return proxyProvideMessagingWebService(module, retrofitProvider.get());
    }
}
