package com.obrevik.places.details.di;

import com.obrevik.places.details.domain.DefaultPlaceDetailsInteractor;
import com.obrevik.places.details.domain.PlaceDetailsInteractor;

import ui.b_2;

import zj.a_2;

public final class PlaceDetailsDaggerModule_ProvidePlaceDetailsInteractorFactory implements a_2 {
  private a_2<DefaultPlaceDetailsInteractor> interactorProvider;

  /**
   * Static form of the module's provider method, so it can be called without a factory instance.
   * The module's result passes through b_2.c before it is returned.
   */
  public static PlaceDetailsInteractor provideInteractor(DefaultPlaceDetailsInteractor interactor) {
    return b_2.c(PlaceDetailsDaggerModule.providePlaceDetailsInteractor(interactor));
  }

  @Override
  public PlaceDetailsInteractor get() {
    // Each call builds the interactor from a fresh interactorProvider value; nothing in this class
    // keeps the result.
    return provideInteractor(interactorProvider.get());
  }
}
