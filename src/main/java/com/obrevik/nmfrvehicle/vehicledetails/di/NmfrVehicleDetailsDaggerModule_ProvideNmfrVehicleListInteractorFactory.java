package com.obrevik.nmfrvehicle.vehicledetails.di;

import com.obrevik.nmfrvehicle.vehicledetails.domain.DefaultNmfrVehicleDetailsInteractor;
import com.obrevik.nmfrvehicle.vehicledetails.domain.NmfrVehicleDetailsInteractor;

import ui.b_2;

import zj.a_2;

/**
 * Despite the ListInteractor name, this factory supplies the details interactor. It exposes the
 * default implementation under the interface type.
 */
public final class NmfrVehicleDetailsDaggerModule_ProvideNmfrVehicleListInteractorFactory
    implements a_2<NmfrVehicleDetailsInteractor> {
  private a_2<DefaultNmfrVehicleDetailsInteractor> interactorProvider;

  /**
   * This method is static and accepts an interactor built elsewhere.
   */
  public static NmfrVehicleDetailsInteractor provideNmfrVehicleListInteractor(
      DefaultNmfrVehicleDetailsInteractor interactor) {
    return b_2.c(
        NmfrVehicleDetailsDaggerModule.provideInteractor(interactor));
  }

  @Override
  public NmfrVehicleDetailsInteractor get() {
    return provideNmfrVehicleListInteractor(interactorProvider.get());
  }
}
