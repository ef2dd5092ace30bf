/*
 * Provides the NmfrVehicleModule object from NmfrVehicleModuleDaggerModule, either as a Provider
 * made with create or through the static method. Neither path caches. Each call asks the module
 * again, so repeated calls return distinct objects if the module builds a new one each time.
 */
package com.obrevik.nmfrvehicle.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obrevik.nmfrvehicle.NmfrVehicleModule;

public final class NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleFactory implements Provider<NmfrVehicleModule> {
  private NmfrVehicleModuleDaggerModule module;

  public NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleFactory(
      NmfrVehicleModuleDaggerModule module) {
    // Holds the module for the factory's whole life; get reads it on every call.
    this.module = module;
  }

  public static NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleFactory create(
      NmfrVehicleModuleDaggerModule module) {
    return new NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleFactory(module);
  }

  @Override
  public NmfrVehicleModule get() {
    // Goes through the static method, so a null from the module fails here the same way as in a
    // direct static call.
    return provideNmfrVehicleModule(module);
  }

  /**
   * Static form usable without a factory. The module's result passes through checkNotNullFromProvides before it is
   * returned.
   */
  public static NmfrVehicleModule provideNmfrVehicleModule(NmfrVehicleModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNmfrVehicleModule());
  }
}
