/*
 * Turns a Retrofit into an NmfrVehicleWebService by passing it to the module's provideWebService
 * on each get(). The Retrofit comes from the injected provider at call time, so this factory
 * builds nothing until asked and caches nothing afterward.
 */
package com.obrevik.nmfrvehicle.di;

import com.obrevik.nmfrcommon.network.NmfrVehicleWebService;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleWebServiceFactory
    implements Provider<NmfrVehicleWebService> {
  private NmfrVehicleModuleRetrofitDaggerModule module;

  /**
   * Queried exactly once per get().
   */
  private Provider<Retrofit> retrofitProvider;

  public NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleWebServiceFactory(
      NmfrVehicleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleWebServiceFactory create(
      NmfrVehicleModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleWebServiceFactory(module, retrofitProvider);
  }

  public static NmfrVehicleWebService provideVehicleWebService(
      NmfrVehicleModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // The static path needs a ready Retrofit from the caller, and a null web service from the
    // module throws.
    return Preconditions.checkNotNullFromProvides(instance.provideWebService(retrofit));
  }

  @Override
  public NmfrVehicleWebService get() {
    return provideVehicleWebService(module, retrofitProvider.get());
  }
}
