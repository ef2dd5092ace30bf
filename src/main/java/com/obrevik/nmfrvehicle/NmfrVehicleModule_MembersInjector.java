/*
 * Hands an NmfrVehicleModule its vehicle service by writing the injectedVehicleService field
 * directly rather than through a setter.
 */
package com.obrevik.nmfrvehicle;

import com.obrevik.nmfrcommon.network.NmfrVehicleService;

public final class NmfrVehicleModule_MembersInjector {
  public static void injectVehicleService(NmfrVehicleModule instance,
      NmfrVehicleService vehicleService) {
    instance.injectedVehicleService = vehicleService;
  }
}
