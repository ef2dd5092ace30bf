package com.obrevik.nmfrvehicle.di;

import com.obrevik.nmfrcommon.network.NmfrVehicleWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Turns a Retrofit from its provider into the web service through the module's provideWebService.
 */
public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleWebServiceFactory
    implements a_2<NmfrVehicleWebService> {
  private NmfrVehicleModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;

  public static NmfrVehicleWebService provideVehicleWebService(
      NmfrVehicleModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    return b_2.c(instance.provideWebService(retrofit));
  }

  @Override
  public NmfrVehicleWebService get() {
    // A Retrofit is requested from the provider on every call.
    return provideVehicleWebService(module, retrofitProvider.get());
  }
}
