/*
 * Supplies a NmfrVehicleModuleNavigator by asking the held NmfrVehicleModuleDaggerModule for one
 * each time get() runs, with nothing cached here. get() and the static helper share one path, so
 * code that holds only a module instance gets the same null-checked result without building a
 * factory.
 */
package com.obrevik.nmfrvehicle.di;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleNavigationFactory
    implements Provider<NmfrVehicleModuleNavigator> {

  private final NmfrVehicleModuleDaggerModule module;

  public NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleNavigationFactory(
      NmfrVehicleModuleDaggerModule module) {
    this.module = module;
  }

  public static NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleNavigationFactory create(
      NmfrVehicleModuleDaggerModule module) {
    return new NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleNavigationFactory(module);
  }

  public static NmfrVehicleModuleNavigator provideNmfrVehicleModuleNavigator(
      NmfrVehicleModuleDaggerModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideNmfrVehicleModuleNavigator());
  }

  @Override
  public NmfrVehicleModuleNavigator get() {
    return provideNmfrVehicleModuleNavigator(module);
  }
}
