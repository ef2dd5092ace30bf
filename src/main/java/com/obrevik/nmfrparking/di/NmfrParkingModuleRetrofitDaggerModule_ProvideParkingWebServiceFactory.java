package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.network.NmfrParkingWebService;
import retrofit2.Retrofit;
import ui.b_2;
import zj.a_2;

/**
 * Creates the parking web service from a Retrofit that is fetched from its provider each time
 * get() runs.
 */
public final class NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory implements a_2<NmfrParkingWebService> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  private final a_2<Retrofit> retrofitProvider;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory(
      NmfrParkingModuleRetrofitDaggerModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NmfrParkingWebService get() {
    // The Retrofit is resolved on every call, so whether instances are reused depends on that
    // provider.
    return provideParkingWebService(module, retrofitProvider.get());
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory create(
      NmfrParkingModuleRetrofitDaggerModule module,
      a_2<Retrofit> retrofitProvider) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point taking an explicit module and Retrofit.
   */
  public static NmfrParkingWebService provideParkingWebService(
      NmfrParkingModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    return b_2.c(instance.provideParkingWebService(retrofit));
  }
}
