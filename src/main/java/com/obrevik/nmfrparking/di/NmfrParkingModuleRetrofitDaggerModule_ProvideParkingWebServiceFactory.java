/*
 * Creates NmfrParkingWebService from a Retrofit instance. get() pulls a Retrofit from its provider
 * and passes it, through the static provideParkingWebService, to the module's
 * provideParkingWebService, whose result is null-checked.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.network.NmfrParkingWebService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory implements Provider<NmfrParkingWebService> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  /**
   * Resolved on every get(); the factory keeps no Retrofit or web service between calls.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory(
      NmfrParkingModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NmfrParkingWebService get() {
    return provideParkingWebService(module, retrofitProvider.get());
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory create(
      NmfrParkingModuleRetrofitDaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideParkingWebServiceFactory(module, retrofitProvider);
  }

  public static NmfrParkingWebService provideParkingWebService(
      NmfrParkingModuleRetrofitDaggerModule instance, Retrofit retrofit) {
    // A null web service from the module becomes NullPointerException here instead of reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingWebService(retrofit));
  }
}
