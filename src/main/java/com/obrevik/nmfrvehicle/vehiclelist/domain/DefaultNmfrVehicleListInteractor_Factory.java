/*
 * Builds a DefaultNmfrVehicleListInteractor from a vehicle service and a user service. It does
 * this either through get(), which asks both stored providers, or through newInstance when both
 * services are already at hand.
 */
package com.obrevik.nmfrvehicle.vehiclelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;

import javax.inject.Provider;

public final class DefaultNmfrVehicleListInteractor_Factory implements Provider {
  private Provider<NmfrVehicleService> vehicleService;

  private Provider<UserService> userService;

  public DefaultNmfrVehicleListInteractor_Factory(Provider<NmfrVehicleService> vehicleService,
      Provider<UserService> userService) {
    this.vehicleService = vehicleService;
    this.userService = userService;
  }

  @Override
  public DefaultNmfrVehicleListInteractor get() {
    // No result is kept, so every call constructs a new interactor.
    return newInstance(vehicleService.get(), userService.get());
  }

  public static DefaultNmfrVehicleListInteractor newInstance(NmfrVehicleService vehicleService,
      UserService userService) {
    return new DefaultNmfrVehicleListInteractor(vehicleService, userService);
  }
}
