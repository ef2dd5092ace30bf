/*
 * Creates the push PushWebService by resolving one Retrofit from its provider and passing it to
 * the module's providePushWebService. The static method does the same for a Retrofit already in
 * hand.
 */
package com.obrevik.push.di;

import com.obrevik.push.network.PushWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PushModuleRetrofitDaggerModule_ProvidePushWebServiceFactory implements Provider<PushWebService> {
  private final PushModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushModuleRetrofitDaggerModule_ProvidePushWebServiceFactory(
      PushModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushWebService get() {
    return providePushWebService(module, retrofitProvider.get());
  }

  public static PushModuleRetrofitDaggerModule_ProvidePushWebServiceFactory create(
      PushModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new PushModuleRetrofitDaggerModule_ProvidePushWebServiceFactory(module, retrofitProvider);
  }

  public static PushWebService providePushWebService(PushModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    // Each get asks the Retrofit provider again, and a null web service from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePushWebService(retrofit));
  }
}
