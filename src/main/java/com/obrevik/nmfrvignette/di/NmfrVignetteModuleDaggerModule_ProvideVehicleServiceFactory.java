/*
 * Supplies an NmfrVehicleService taken from the module's getVehicleService(). get() forwards to
 * the static provideVehicleService, which can also be called with any module instance directly.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.nmfrcommon.network.NmfrVehicleService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideVehicleServiceFactory implements Provider<NmfrVehicleService> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideVehicleServiceFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVehicleService get() {
    return provideVehicleService(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideVehicleServiceFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideVehicleServiceFactory(module);
  }

  public static NmfrVehicleService provideVehicleService(NmfrVignetteModuleDaggerModule instance) {
    // checkNotNull makes a null vehicle service fail at this point with a NullPointerException.
    return Preconditions.checkNotNull(instance.getVehicleService());
  }
}
