package com.obrevik.nmfrvehicle.vehiclelist.presentation;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor;

import zj.a_2;

public final class NmfrVehicleListPresenter_Factory implements a_2 {
  private a_2<NmfrVehicleListInteractor> interactor;

  private a_2<NmfrVehicleModuleNavigator> vehicleModuleNavigator;

  private a_2<UserModuleNavigator> userModuleNavigator;

  @Override
  public NmfrVehicleListPresenter get() {
    // Gives a new presenter per call; the providers are read in constructor order, and a null
    // provider field throws NullPointerException.
    return newInstance(interactor.get(), vehicleModuleNavigator.get(), userModuleNavigator.get());
  }

  public static NmfrVehicleListPresenter newInstance(NmfrVehicleListInteractor interactor,
      NmfrVehicleModuleNavigator vehicleModuleNavigator, UserModuleNavigator userModuleNavigator) {
    // Argument order must match the presenter constructor: interactor, vehicle navigator, then
    // user navigator.
    return new NmfrVehicleListPresenter(interactor, vehicleModuleNavigator, userModuleNavigator);
  }
}
