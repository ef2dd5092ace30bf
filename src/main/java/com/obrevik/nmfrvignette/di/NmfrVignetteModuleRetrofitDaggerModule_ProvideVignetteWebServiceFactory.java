/*
 * Creates an NmfrVignetteWebService by handing a Retrofit, taken from a provider, to the module's
 * createWebService. Resolution is deferred until get(), which fetches the Retrofit and delegates
 * to the static provideVignetteWebService.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.nmfrvignette.network.NmfrVignetteWebService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteWebServiceFactory implements Provider<NmfrVignetteWebService> {
  private final NmfrVignetteModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteWebServiceFactory(
      NmfrVignetteModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NmfrVignetteWebService get() {
    // The Retrofit provider is queried on every call, so each get() runs createWebService again.
    return provideVignetteWebService(module, retrofitProvider.get());
  }

  public static NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteWebServiceFactory create(
      NmfrVignetteModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteWebServiceFactory(module, retrofitProvider);
  }

  public static NmfrVignetteWebService provideVignetteWebService(
      NmfrVignetteModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // A null web service from createWebService raises a NullPointerException via
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.createWebService(retrofit));
  }
}
