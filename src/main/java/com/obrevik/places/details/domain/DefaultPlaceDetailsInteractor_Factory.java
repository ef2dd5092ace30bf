/*
 * Builds a new DefaultPlaceDetailsInteractor on every get(), drawing a PlacesService from the held
 * provider each time and passing it to newInstance; newInstance can also be called directly with a
 * service already in hand.
 */
package com.obrevik.places.details.domain;

import com.obrevik.places.network.PlacesService;

import javax.inject.Provider;

public final class DefaultPlaceDetailsInteractor_Factory implements Provider {
  private Provider<PlacesService> placesServiceProvider;

  public DefaultPlaceDetailsInteractor_Factory(Provider<PlacesService> placesServiceProvider) {
    this.placesServiceProvider = placesServiceProvider;
  }

  public static DefaultPlaceDetailsInteractor newInstance(PlacesService placesService) {
    return new DefaultPlaceDetailsInteractor(placesService);
  }

  @Override
  public DefaultPlaceDetailsInteractor get() {
    return newInstance(placesServiceProvider.get());
  }
}
