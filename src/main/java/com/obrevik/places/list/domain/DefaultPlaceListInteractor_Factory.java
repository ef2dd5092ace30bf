/*
 * Creates DefaultPlaceListInteractor objects by calling its constructor with a PlacesService from
 * the held provider. Each get builds a fresh interactor, and newInstance lets a caller skip the
 * provider and pass the service directly.
 */
package com.obrevik.places.list.domain;

import com.obrevik.places.network.PlacesService;

import javax.inject.Provider;

public final class DefaultPlaceListInteractor_Factory implements Provider<DefaultPlaceListInteractor> {
  private final Provider<PlacesService> serviceProvider;

  public DefaultPlaceListInteractor_Factory(Provider<PlacesService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DefaultPlaceListInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static DefaultPlaceListInteractor_Factory create(Provider<PlacesService> serviceProvider) {
    return new DefaultPlaceListInteractor_Factory(serviceProvider);
  }

  public static DefaultPlaceListInteractor newInstance(PlacesService service) {
    // No null check is applied, since a constructor call never yields null.
    return new DefaultPlaceListInteractor(service);
  }
}
