package com.obrevik.nmfrvehicle.vehiclelist.di;

import com.obrevik.nmfrvehicle.vehiclelist.domain.DefaultNmfrVehicleListInteractor;
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Exposes the default list interactor as NmfrVehicleListInteractor through the module's static
 * provideInteractor.
 */
public final class NmfrVehicleListDaggerModule_ProvideNmfrVehicleListInteractorFactory
    implements a_2<NmfrVehicleListInteractor> {
  private a_2<DefaultNmfrVehicleListInteractor> interactorProvider;

  public static NmfrVehicleListInteractor provideNmfrVehicleListInteractor(
      DefaultNmfrVehicleListInteractor interactor) {
    return b_2.c(
        NmfrVehicleListDaggerModule.provideInteractor(interactor));
  }

  @Override
  public NmfrVehicleListInteractor get() {
    // A new interactor is fetched from the provider on each call.
    return provideNmfrVehicleListInteractor(interactorProvider.get());
  }
}
