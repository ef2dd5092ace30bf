/*
 * Supplies NmfrVehicleService by reading getVehicleService() from a held
 * NmfrParkingModuleDaggerModule through the static provideVehicleService. get() reuses that
 * method, so both paths get the same null check.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrcommon.network.NmfrVehicleService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideVehicleServiceFactory implements Provider<NmfrVehicleService> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideVehicleServiceFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call and keeps nothing between calls.
   */
  @Override
  public NmfrVehicleService get() {
    return provideVehicleService(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideVehicleServiceFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideVehicleServiceFactory(module);
  }

  public static NmfrVehicleService provideVehicleService(NmfrParkingModuleDaggerModule instance) {
    // NullPointerException is thrown if the module has no vehicle service.
    return Preconditions.checkNotNullFromProvides(instance.getVehicleService());
  }
}
