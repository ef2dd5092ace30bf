/*
 * Produces NmfrParkingService by passing two dependencies, a Retrofit and an
 * NmfrParkingWebService, to the module's provideParkingService. get() resolves the Retrofit
 * provider before the web service provider, then calls the static provideParkingService, which
 * rejects a null result. If the web service provider itself builds from Retrofit, one get() here
 * asks for a Retrofit twice.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.network.NmfrParkingService;
import com.obrevik.nmfrparking.network.NmfrParkingWebService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory implements Provider<NmfrParkingService> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  /**
   * Asked once per get(); the Retrofit is passed straight through and never stored.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the web service argument; it is asked once per get() and never stored here.
   */
  private final Provider<NmfrParkingWebService> parkingWebServiceProvider;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory(
      NmfrParkingModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<NmfrParkingWebService> parkingWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.parkingWebServiceProvider = parkingWebServiceProvider;
  }

  @Override
  public NmfrParkingService get() {
    return provideParkingService(module, retrofitProvider.get(), parkingWebServiceProvider.get());
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory create(
      NmfrParkingModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<NmfrParkingWebService> parkingWebServiceProvider) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideParkingServiceFactory(module, retrofitProvider, parkingWebServiceProvider);
  }

  public static NmfrParkingService provideParkingService(
      NmfrParkingModuleRetrofitDaggerModule instance, Retrofit retrofit,
      NmfrParkingWebService parkingWebService) {
    // Both resolved values go to the module method unchanged, and a null NmfrParkingService throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingService(retrofit, parkingWebService));
  }
}
