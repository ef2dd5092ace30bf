/*
 * Exposes the vehicle module navigator as a Provider. The class and method names spell it
 * differently, but both paths end in the module's getVehicleModuleNavigator(), called anew on each
 * get().
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.common.navigation.NmfrVehicleModuleNavigator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideVehicledModuleNavigatorFactory implements Provider<NmfrVehicleModuleNavigator> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideVehicledModuleNavigatorFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVehicleModuleNavigator get() {
    return provideVehicleModuleNavigator(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideVehicledModuleNavigatorFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideVehicledModuleNavigatorFactory(module);
  }

  public static NmfrVehicleModuleNavigator provideVehicleModuleNavigator(
      NmfrVignetteModuleDaggerModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.getVehicleModuleNavigator());
  }
}
