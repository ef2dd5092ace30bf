package com.obrevik.nmfrvehicle.vehiclelist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrcommon.network.NmfrVehicleService;

import zj.a_2;

public final class DefaultNmfrVehicleListInteractor_Factory implements a_2 {
  private a_2<NmfrVehicleService> vehicleService;

  private a_2<UserService> userService;

  @Override
  public DefaultNmfrVehicleListInteractor get() {
    // Builds a new interactor on every call; a provider field still null at this point throws
    // NullPointerException.
    return newInstance(vehicleService.get(), userService.get());
  }

  /**
   * Usable without the providers when both services are already at hand.
   */
  public static DefaultNmfrVehicleListInteractor newInstance(NmfrVehicleService vehicleService,
      UserService userService) {
    return new DefaultNmfrVehicleListInteractor(vehicleService, userService);
  }
}
