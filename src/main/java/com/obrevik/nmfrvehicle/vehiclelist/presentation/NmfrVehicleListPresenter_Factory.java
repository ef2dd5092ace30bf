/*
 * Builds an NmfrVehicleListPresenter from an interactor and two navigators. get() asks the three
 * stored providers, in argument order, and hands their values to newInstance, which callers
 * already holding the objects can also use directly.
 */
package com.obrevik.nmfrvehicle.vehiclelist.presentation;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor;

import javax.inject.Provider;

public final class NmfrVehicleListPresenter_Factory implements Provider {
  private Provider<NmfrVehicleListInteractor> interactor;

  private Provider<NmfrVehicleModuleNavigator> vehicleModuleNavigator;

  private Provider<UserModuleNavigator> userModuleNavigator;

  public NmfrVehicleListPresenter_Factory(Provider<NmfrVehicleListInteractor> interactor,
      Provider<NmfrVehicleModuleNavigator> vehicleModuleNavigator,
      Provider<UserModuleNavigator> userModuleNavigator) {
    this.interactor = interactor;
    this.vehicleModuleNavigator = vehicleModuleNavigator;
    this.userModuleNavigator = userModuleNavigator;
  }

  @Override
  public NmfrVehicleListPresenter get() {
    // Nothing is cached here: each call asks every provider again and constructs a fresh
    // presenter, so any sharing of instances depends only on what the providers return.
    return newInstance(interactor.get(), vehicleModuleNavigator.get(), userModuleNavigator.get());
  }

  public static NmfrVehicleListPresenter newInstance(NmfrVehicleListInteractor interactor,
      NmfrVehicleModuleNavigator vehicleModuleNavigator, UserModuleNavigator userModuleNavigator) {
    return new NmfrVehicleListPresenter(interactor, vehicleModuleNavigator, userModuleNavigator);
  }
}
