package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.network.NmfrParkingService;
import com.obrevik.nmfrparking.network.NmfrParkingWebService;
import retrofit2.Retrofit;
import ui.b_2;
import zj.a_2;

/**
 * Builds the parking service from a Retrofit and a parking web service. The module combines the
 * two, and both come from providers.
 */
public final class NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory implements a_2<NmfrParkingService> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  private final a_2<Retrofit> retrofitProvider;

  private final a_2<NmfrParkingWebService> parkingWebServiceProvider;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory(
      NmfrParkingModuleRetrofitDaggerModule module,
      a_2<Retrofit> retrofitProvider,
      a_2<NmfrParkingWebService> parkingWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.parkingWebServiceProvider = parkingWebServiceProvider;
  }

  @Override
  public NmfrParkingService get() {
    // Left-to-right evaluation resolves Retrofit before the web service. An exception from either
    // provider stops the call before provideParkingService runs.
    return provideParkingService(module, retrofitProvider.get(), parkingWebServiceProvider.get());
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory create(
      NmfrParkingModuleRetrofitDaggerModule module,
      a_2<Retrofit> retrofitProvider,
      a_2<NmfrParkingWebService> parkingWebServiceProvider) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory(module, retrofitProvider, parkingWebServiceProvider);
  }

  /**
   * Static form for callers that already hold the module, the Retrofit and the web service.
   */
  public static NmfrParkingService provideParkingService(
      NmfrParkingModuleRetrofitDaggerModule instance, Retrofit retrofit,
      NmfrParkingWebService parkingWebService) {
    return b_2.c(instance.provideParkingService(retrofit, parkingWebService));
  }
}
