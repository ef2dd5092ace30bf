/*
 * Produces a PushService by passing a Retrofit and a PushWebService, taken from their providers,
 * to the held module's providePushService. The static providePushService does the same when both
 * values are already available.
 */
package com.obrevik.push.di;

import com.obrevik.push.network.PushService;
import com.obrevik.push.network.PushWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushModuleRetrofitDaggerModule_ProvidePushServiceFactory implements Provider<PushService> {
  private final PushModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PushWebService> pushWebServiceProvider;

  public PushModuleRetrofitDaggerModule_ProvidePushServiceFactory(
      PushModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<PushWebService> pushWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.pushWebServiceProvider = pushWebServiceProvider;
  }

  @Override
  public PushService get() {
    // Retrofit is resolved first, then the web service. In the push component the web service
    // provider resolves its own Retrofit, so one get here calls the module's provideRetrofit
    // twice.
    return providePushService(module, retrofitProvider.get(), pushWebServiceProvider.get());
  }

  public static PushModuleRetrofitDaggerModule_ProvidePushServiceFactory create(
      PushModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<PushWebService> pushWebServiceProvider) {
    return new PushModuleRetrofitDaggerModule_ProvidePushServiceFactory(module, retrofitProvider, pushWebServiceProvider);
  }

  public static PushService providePushService(PushModuleRetrofitDaggerModule instance,
      Retrofit retrofit, PushWebService pushWebService) {
    // A null from the module throws a NullPointerException. Nothing is cached, so each get repeats
    // the whole chain.
    return Preconditions.checkNotNullFromProvides(instance.providePushService(retrofit, pushWebService));
  }
}
