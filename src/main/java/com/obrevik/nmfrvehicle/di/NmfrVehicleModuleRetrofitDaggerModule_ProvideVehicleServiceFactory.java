package com.obrevik.nmfrvehicle.di;

import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import com.obrevik.nmfrcommon.network.NmfrVehicleWebService;

import retrofit2.Retrofit;

import ui.b_2;

import zj.a_2;

/**
 * Combines a Retrofit and a web service into the vehicle service through the module.
 */
public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideVehicleServiceFactory
    implements a_2<NmfrVehicleService> {
  private NmfrVehicleModuleRetrofitDaggerModule module;

  private a_2<Retrofit> retrofitProvider;
  private a_2<NmfrVehicleWebService> webServiceProvider;

  public static NmfrVehicleService provideVehicleService(
      NmfrVehicleModuleRetrofitDaggerModule instance,
      Retrofit nmfrVehicleRetrofit,
      NmfrVehicleWebService nmfrVehicleWebService) {
    return b_2.c(
        instance.provideVehicleService(nmfrVehicleRetrofit, nmfrVehicleWebService));
  }

  @Override
  public NmfrVehicleService get() {
    // The Retrofit is requested before the web service. Each provider's get() runs once for every
    // call to this method.
    return provideVehicleService(module, retrofitProvider.get(), webServiceProvider.get());
  }
}
