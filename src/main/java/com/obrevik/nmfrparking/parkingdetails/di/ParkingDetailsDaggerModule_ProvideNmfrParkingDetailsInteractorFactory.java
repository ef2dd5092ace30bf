/*
 * Supplies the ParkingDetailsInteractor binding. get obtains a DefaultParkingDetailsInteractor
 * from the stored provider and passes it to the static provide method, which delegates to
 * ParkingDetailsDaggerModule.provideParkingDetailsInteractor. Code that asks for the interface
 * therefore receives whatever that module method returns. The static method holds the real step,
 * while get only resolves the concrete dependency first.
 */
package com.obrevik.nmfrparking.parkingdetails.di;

import com.obrevik.nmfrparking.parkingdetails.domain.DefaultParkingDetailsInteractor;
import com.obrevik.nmfrparking.parkingdetails.domain.ParkingDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingDetailsDaggerModule_ProvideNmfrParkingDetailsInteractorFactory implements Provider {
  private final Provider<DefaultParkingDetailsInteractor> interactorProvider;

  public ParkingDetailsDaggerModule_ProvideNmfrParkingDetailsInteractorFactory(
      Provider<DefaultParkingDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ParkingDetailsInteractor get() {
    return provideNmfrParkingDetailsInteractor(interactorProvider.get());
  }

  public static ParkingDetailsDaggerModule_ProvideNmfrParkingDetailsInteractorFactory create(
      Provider<DefaultParkingDetailsInteractor> interactorProvider) {
    return new ParkingDetailsDaggerModule_ProvideNmfrParkingDetailsInteractorFactory(interactorProvider);
  }

  /**
   * If the module method returns null, the Dagger check throws a NullPointerException rather than
   * passing null on to consumers of the interface.
   */
  public static ParkingDetailsInteractor provideNmfrParkingDetailsInteractor(
      DefaultParkingDetailsInteractor interactor) {
    // The module method's return value passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(ParkingDetailsDaggerModule.provideParkingDetailsInteractor(interactor));
  }
}
