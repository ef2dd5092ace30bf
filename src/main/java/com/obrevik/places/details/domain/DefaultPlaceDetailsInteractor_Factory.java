package com.obrevik.places.details.domain;

import com.obrevik.places.network.PlacesService;

import zj.a_2;

public final class DefaultPlaceDetailsInteractor_Factory implements a_2 {
  private a_2<PlacesService> placesServiceProvider;

  /**
   * Plain constructor call, usable without a provider instance.
   */
  public static DefaultPlaceDetailsInteractor newInstance(PlacesService placesService) {
    return new DefaultPlaceDetailsInteractor(placesService);
  }

  @Override
  public DefaultPlaceDetailsInteractor get() {
    // Returns a new interactor on every call, built from whatever placesServiceProvider returns at
    // that moment.
    return newInstance(placesServiceProvider.get());
  }
}
