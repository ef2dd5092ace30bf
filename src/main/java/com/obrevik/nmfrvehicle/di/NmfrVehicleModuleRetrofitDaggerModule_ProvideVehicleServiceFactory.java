/*
 * Produces an NmfrVehicleService by giving the module's provideVehicleService both a Retrofit and
 * an NmfrVehicleWebService. Each get() resolves both providers afresh and calls the module again,
 * so no instance is kept here. Any sharing depends on the providers passed in and on the module.
 */
package com.obrevik.nmfrvehicle.di;

import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import com.obrevik.nmfrcommon.network.NmfrVehicleWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleServiceFactory
    implements Provider<NmfrVehicleService> {
  private NmfrVehicleModuleRetrofitDaggerModule module;

  /**
   * Both dependencies stay behind providers, so they are resolved only when get() runs.
   */
  private Provider<Retrofit> retrofitProvider;
  private Provider<NmfrVehicleWebService> webServiceProvider;

  public NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleServiceFactory(
      NmfrVehicleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<NmfrVehicleWebService> webServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleServiceFactory create(
      NmfrVehicleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<NmfrVehicleWebService> webServiceProvider) {
    return new NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleServiceFactory(module, retrofitProvider, webServiceProvider);
  }

  public static NmfrVehicleService provideVehicleService(
      NmfrVehicleModuleRetrofitDaggerModule instance,
      Retrofit nmfrVehicleRetrofit,
      NmfrVehicleWebService nmfrVehicleWebService) {
    // The module method's result is null-checked, so a null result throws rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleService(nmfrVehicleRetrofit, nmfrVehicleWebService));
  }

  @Override
  public NmfrVehicleService get() {
    // Retrofit is resolved before the web service because Java evaluates arguments left to right.
    return provideVehicleService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
