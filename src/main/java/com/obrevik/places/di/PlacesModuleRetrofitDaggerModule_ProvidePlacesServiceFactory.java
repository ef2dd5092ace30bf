/*
 * Produces the places PlacesService by calling createPlacesService on the held module with a
 * Retrofit and a PlacesWebService, both taken from providers. get fetches the Retrofit first, then
 * the web service, and passes both with the module to the static providePlacesService.
 */
package com.obrevik.places.di;

import com.obrevik.places.network.PlacesService;
import com.obrevik.places.network.PlacesWebService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PlacesModuleRetrofitDaggerModule_ProvidePlacesServiceFactory implements Provider<PlacesService> {
  private final PlacesModuleRetrofitDaggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PlacesWebService> placesWebServiceProvider;

  public PlacesModuleRetrofitDaggerModule_ProvidePlacesServiceFactory(
      PlacesModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<PlacesWebService> placesWebServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.placesWebServiceProvider = placesWebServiceProvider;
  }

  @Override
  public PlacesService get() {
    // The two providers are asked independently, so the Retrofit passed here and any Retrofit used
    // inside the web service are the same object only if the supplying providers share one.
    return providePlacesService(module, retrofitProvider.get(), placesWebServiceProvider.get());
  }

  public static PlacesModuleRetrofitDaggerModule_ProvidePlacesServiceFactory create(
      PlacesModuleRetrofitDaggerModule module, Provider<Retrofit> retrofitProvider,
      Provider<PlacesWebService> placesWebServiceProvider) {
    return new PlacesModuleRetrofitDaggerModule_ProvidePlacesServiceFactory(module, retrofitProvider, placesWebServiceProvider);
  }

  public static PlacesService providePlacesService(PlacesModuleRetrofitDaggerModule instance,
      Retrofit retrofit, PlacesWebService placesWebService) {
    // A null from createPlacesService throws a NullPointerException. Nothing is cached, so every
    // get asks both providers and the module again.
    return Preconditions.checkNotNullFromProvides(instance.createPlacesService(retrofit, placesWebService));
  }
}
