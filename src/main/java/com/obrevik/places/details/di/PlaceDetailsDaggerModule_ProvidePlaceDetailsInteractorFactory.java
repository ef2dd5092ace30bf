package com.obrevik.places.details.di;

import com.obrevik.places.details.domain.DefaultPlaceDetailsInteractor;
import com.obrevik.places.details.domain.PlaceDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceDetailsDaggerModule_ProvidePlaceDetailsInteractorFactory implements Provider {
  private Provider<DefaultPlaceDetailsInteractor> interactorProvider;

  public PlaceDetailsDaggerModule_ProvidePlaceDetailsInteractorFactory(
      Provider<DefaultPlaceDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Static form of the module's provider method, so it can be called without a factory instance.
   * The module's result passes through checkNotNullFromProvides before it is returned.
   */
  public static PlaceDetailsInteractor provideInteractor(DefaultPlaceDetailsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(PlaceDetailsDaggerModule.providePlaceDetailsInteractor(interactor));
  }

  @Override
  public PlaceDetailsInteractor get() {
    // Each call builds the interactor from a fresh interactorProvider value; nothing in this class
    // keeps the result.
    return provideInteractor(interactorProvider.get());
  }
}
