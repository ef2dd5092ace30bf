/*
 * Exposes DefaultNmfrVehicleDetailsInteractor under the NmfrVehicleDetailsInteractor interface.
 * get() fetches the concrete interactor from its provider, then passes it through the static
 * NmfrVehicleDetailsDaggerModule.provideInteractor, so no module instance is needed and the class
 * has no create() method.
 */
package com.obrevik.nmfrvehicle.vehicledetails.di;

import com.obrevik.nmfrvehicle.vehicledetails.domain.DefaultNmfrVehicleDetailsInteractor;
import com.obrevik.nmfrvehicle.vehicledetails.domain.NmfrVehicleDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleDetailsDaggerModule_ProvideNmfrVehicleListInteractorFactory
    implements Provider<NmfrVehicleDetailsInteractor> {
  private Provider<DefaultNmfrVehicleDetailsInteractor> interactorProvider;

  public NmfrVehicleDetailsDaggerModule_ProvideNmfrVehicleListInteractorFactory(
      Provider<DefaultNmfrVehicleDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static NmfrVehicleDetailsInteractor provideNmfrVehicleListInteractor(
      DefaultNmfrVehicleDetailsInteractor interactor) {
    // The module call is null-checked, so a null from provideInteractor throws rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(
        NmfrVehicleDetailsDaggerModule.provideInteractor(interactor));
  }

  @Override
  public NmfrVehicleDetailsInteractor get() {
    return provideNmfrVehicleListInteractor(interactorProvider.get());
  }
}
