/*
 * Exposes the concrete DefaultPlaceListInteractor as the PlaceListInteractor type. get takes a
 * DefaultPlaceListInteractor from its provider and passes it through
 * PlaceListDaggerModule.providePlaceListInteractor. Because that method is called on the class
 * itself, this factory holds no module instance.
 */
package com.obrevik.places.list.di;

import com.obrevik.places.list.domain.DefaultPlaceListInteractor;
import com.obrevik.places.list.domain.PlaceListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceListDaggerModule_ProvidePlaceListInteractorFactory implements Provider<PlaceListInteractor> {
  private final Provider<DefaultPlaceListInteractor> interactorProvider;

  public PlaceListDaggerModule_ProvidePlaceListInteractorFactory(
      Provider<DefaultPlaceListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PlaceListInteractor get() {
    return providePlaceListInteractor(interactorProvider.get());
  }

  public static PlaceListDaggerModule_ProvidePlaceListInteractorFactory create(
      Provider<DefaultPlaceListInteractor> interactorProvider) {
    return new PlaceListDaggerModule_ProvidePlaceListInteractorFactory(interactorProvider);
  }

  public static PlaceListInteractor providePlaceListInteractor(
      DefaultPlaceListInteractor interactor) {
    // If the static module method returns null, checkNotNullFromProvides throws a
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(PlaceListDaggerModule.providePlaceListInteractor(interactor));
  }
}
