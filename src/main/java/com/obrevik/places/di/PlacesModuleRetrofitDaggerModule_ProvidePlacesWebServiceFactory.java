/*
 * Creates the places PlacesWebService by resolving one Retrofit from its provider and handing it
 * to the module's createPlacesWebService. The static providePlacesWebService does the same work
 * when a Retrofit is already at hand.
 */
package com.obrevik.places.di;

import com.obrevik.places.network.PlacesWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlacesModuleRetrofitDaggerModule_ProvidePlacesWebServiceFactory implements Provider<PlacesWebService> {
  private final PlacesModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlacesModuleRetrofitDaggerModule_ProvidePlacesWebServiceFactory(
      PlacesModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesWebService get() {
    return providePlacesWebService(module, retrofitProvider.get());
  }

  public static PlacesModuleRetrofitDaggerModule_ProvidePlacesWebServiceFactory create(
      PlacesModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider) {
    return new PlacesModuleRetrofitDaggerModule_ProvidePlacesWebServiceFactory(module, retrofitProvider);
  }

  public static PlacesWebService providePlacesWebService(PlacesModuleRetrofitDaggerModule instance,
      Retrofit retrofit) {
    // Nothing is kept between calls, so each get asks the Retrofit provider anew. A null result
    // from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createPlacesWebService(retrofit));
  }
}
