/*
 * Provides NmfrVehicleModuleNavigator from a held NmfrParkingModuleDaggerModule. get() calls the
 * static provideVehicleModuleNavigator, which returns getVehicleModuleNavigator() after a null
 * check.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideVehicledModuleNavigatorFactory implements Provider<NmfrVehicleModuleNavigator> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideVehicledModuleNavigatorFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * No caching: each call asks the module again.
   */
  @Override
  public NmfrVehicleModuleNavigator get() {
    return provideVehicleModuleNavigator(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideVehicledModuleNavigatorFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideVehicledModuleNavigatorFactory(module);
  }

  public static NmfrVehicleModuleNavigator provideVehicleModuleNavigator(
      NmfrParkingModuleDaggerModule instance) {
    // A null navigator from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getVehicleModuleNavigator());
  }
}
