/*
 * Supplies the ParkingListInteractor binding. get obtains a DefaultParkingListInteractor from the
 * stored provider and passes it to provideParkingListInteractor, which delegates to
 * ParkingListDaggerModule.provideParkingListInteractor. Consumers that ask for the interface
 * receive whatever that module method returns.
 */
package com.obrevik.nmfrparking.parkinglist.di;

import com.obrevik.nmfrparking.parkinglist.domain.DefaultParkingListInteractor;
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingListDaggerModule_ProvideParkingListInteractorFactory implements Provider {
  private final Provider<DefaultParkingListInteractor> interactorProvider;

  public ParkingListDaggerModule_ProvideParkingListInteractorFactory(
      Provider<DefaultParkingListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParkingListInteractor get() {
    return provideParkingListInteractor(interactorProvider.get());
  }

  public static ParkingListDaggerModule_ProvideParkingListInteractorFactory create(
      Provider<DefaultParkingListInteractor> interactorProvider) {
    return new ParkingListDaggerModule_ProvideParkingListInteractorFactory(interactorProvider);
  }

  /**
   * A null result from the module method makes the Dagger check throw a NullPointerException
   * instead of handing null to consumers.
   */
  public static ParkingListInteractor provideParkingListInteractor(
      DefaultParkingListInteractor interactor) {
    // The module method's return value passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ParkingListDaggerModule.provideParkingListInteractor(interactor));
  }
}
