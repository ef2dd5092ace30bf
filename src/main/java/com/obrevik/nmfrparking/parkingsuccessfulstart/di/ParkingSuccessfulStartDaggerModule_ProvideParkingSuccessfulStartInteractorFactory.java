/*
 * Exposes the ParkingSuccessfulStartInteractor binding. get() takes a
 * DefaultParkingSuccessfulStartInteractor from the delegate provider and passes it through the
 * module's provideInteractor method. The module's return value is null-checked before it reaches
 * callers.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.di;

import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.DefaultParkingSuccessfulStartInteractor;
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.ParkingSuccessfulStartInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingSuccessfulStartDaggerModule_ProvideParkingSuccessfulStartInteractorFactory implements Provider<ParkingSuccessfulStartInteractor> {
  private final Provider<DefaultParkingSuccessfulStartInteractor> delegateProvider;

  public ParkingSuccessfulStartDaggerModule_ProvideParkingSuccessfulStartInteractorFactory(
      Provider<DefaultParkingSuccessfulStartInteractor> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ParkingSuccessfulStartInteractor get() {
    return provideInteractor(delegateProvider.get());
  }

  public static ParkingSuccessfulStartDaggerModule_ProvideParkingSuccessfulStartInteractorFactory create(
      Provider<DefaultParkingSuccessfulStartInteractor> delegateProvider) {
    return new ParkingSuccessfulStartDaggerModule_ProvideParkingSuccessfulStartInteractorFactory(delegateProvider);
  }

  public static ParkingSuccessfulStartInteractor provideInteractor(
      DefaultParkingSuccessfulStartInteractor delegate) {
    // Preconditions.checkNotNull throws a NullPointerException if the module method returns null,
    // so consumers of this binding never receive null from here.
    return Preconditions.checkNotNull(ParkingSuccessfulStartDaggerModule.provideInteractor(delegate));
  }
}
