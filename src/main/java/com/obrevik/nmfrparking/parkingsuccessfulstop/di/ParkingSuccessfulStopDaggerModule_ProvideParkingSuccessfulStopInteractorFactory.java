/*
 * Exposes the ParkingSuccessfulStopInteractor binding. get() fetches a
 * DefaultParkingSuccessfulStopInteractor from the delegate provider and passes it to the module's
 * static bindInteractor method. The result is null-checked before it is returned.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstop.di;

import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.DefaultParkingSuccessfulStopInteractor;
import com.obrevik.nmfrparking.parkingsuccessfulstop.domain.ParkingSuccessfulStopInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingSuccessfulStopDaggerModule_ProvideParkingSuccessfulStopInteractorFactory implements Provider<ParkingSuccessfulStopInteractor> {
  private final Provider<DefaultParkingSuccessfulStopInteractor> delegateProvider;

  public ParkingSuccessfulStopDaggerModule_ProvideParkingSuccessfulStopInteractorFactory(
      Provider<DefaultParkingSuccessfulStopInteractor> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public ParkingSuccessfulStopInteractor get() {
    return provideInteractor(delegateProvider.get());
  }

  public static ParkingSuccessfulStopDaggerModule_ProvideParkingSuccessfulStopInteractorFactory create(
      Provider<DefaultParkingSuccessfulStopInteractor> delegateProvider) {
    return new ParkingSuccessfulStopDaggerModule_ProvideParkingSuccessfulStopInteractorFactory(delegateProvider);
  }

  public static ParkingSuccessfulStopInteractor provideInteractor(
      DefaultParkingSuccessfulStopInteractor delegate) {
    // The static provideInteractor here forwards to the module's bindInteractor, so renaming that
    // module method means changing this call too. A null result raises a NullPointerException.
    return Preconditions.checkNotNull(ParkingSuccessfulStopDaggerModule.bindInteractor(delegate));
  }
}
