/*
 * Produces an NmfrVignetteService by passing a Retrofit and an NmfrVignetteWebService, both taken
 * from providers, to the module's createVignetteService. create and the constructor only store the
 * module and the two providers. All resolution happens inside get(), so nothing is built until the
 * service is first requested.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.nmfrvignette.network.NmfrVignetteService;
import com.obrevik.nmfrvignette.network.NmfrVignetteWebService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteServiceFactory implements Provider<NmfrVignetteService> {
  private final NmfrVignetteModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NmfrVignetteWebService> vignetteWebServiceProvider;

  public NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteServiceFactory(
      NmfrVignetteModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<NmfrVignetteWebService> vignetteWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.vignetteWebServiceProvider = vignetteWebServiceProvider;
  }

  @Override
  public NmfrVignetteService get() {
    // The Retrofit is resolved before the web service. Both providers are queried on each get(),
    // and each call produces a new result from createVignetteService.
    return provideVignetteService(module, retrofitProvider.get(), vignetteWebServiceProvider.get());
  }

  public static NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteServiceFactory create(
      NmfrVignetteModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<NmfrVignetteWebService> vignetteWebServiceProvider) {
    return new NmfrVignetteModuleRetrofitDaggerModule_ProvideVignetteServiceFactory(module, retrofitProvider, vignetteWebServiceProvider);
  }

  public static NmfrVignetteService provideVignetteService(
      NmfrVignetteModuleRetrofitDaggerModule instance, Retrofit retrofit,
      NmfrVignetteWebService vignetteWebService) {
    // checkNotNull converts a null service from createVignetteService into a NullPointerException.
    // The static method can also be called directly with an already resolved Retrofit and web
    // service.
    return Preconditions.checkNotNull(instance.createVignetteService(retrofit, vignetteWebService));
  }
}
