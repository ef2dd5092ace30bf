/*
 * Exposes DefaultNmfrVehicleListInteractor as NmfrVehicleListInteractor by passing the provider's
 * instance to the static NmfrVehicleListDaggerModule.provideInteractor on each get(). No module
 * object is held, so the constructor takes only the interactor provider.
 */
package com.obrevik.nmfrvehicle.vehiclelist.di;

import com.obrevik.nmfrvehicle.vehiclelist.domain.DefaultNmfrVehicleListInteractor;
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleListDaggerModule_ProvideNmfrVehicleListInteractorFactory
    implements Provider<NmfrVehicleListInteractor> {
  private Provider<DefaultNmfrVehicleListInteractor> interactorProvider;

  public NmfrVehicleListDaggerModule_ProvideNmfrVehicleListInteractorFactory(
      Provider<DefaultNmfrVehicleListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static NmfrVehicleListInteractor provideNmfrVehicleListInteractor(
      DefaultNmfrVehicleListInteractor interactor) {
    // Throws if provideInteractor returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        NmfrVehicleListDaggerModule.provideInteractor(interactor));
  }

  @Override
  public NmfrVehicleListInteractor get() {
    // Whether the interactor is new or shared on each call depends on the injected provider.
    return provideNmfrVehicleListInteractor(interactorProvider.get());
  }
}
