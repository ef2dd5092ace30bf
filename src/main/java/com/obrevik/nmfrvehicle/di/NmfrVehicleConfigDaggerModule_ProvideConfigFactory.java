/*
 * Supplies the vehicle module's configuration by delegating to NmfrVehicleConfigDaggerModule.
 * Callers use either a Provider made with create or the static provideConfig directly.
 */
package com.obrevik.nmfrvehicle.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.obrevik.nmfrvehicle.NmfrVehicleModule;

public final class NmfrVehicleConfigDaggerModule_ProvideConfigFactory implements Provider<NmfrVehicleModule.ModuleConfiguration> {
  private final NmfrVehicleConfigDaggerModule module;

  public NmfrVehicleConfigDaggerModule_ProvideConfigFactory(NmfrVehicleConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVehicleModule.ModuleConfiguration get() {
    // Nothing is cached here: each get() asks the module for provideModuleConfiguration again.
    return provideConfig(module);
  }

  public static NmfrVehicleConfigDaggerModule_ProvideConfigFactory create(
      NmfrVehicleConfigDaggerModule module) {
    return new NmfrVehicleConfigDaggerModule_ProvideConfigFactory(module);
  }

  public static NmfrVehicleModule.ModuleConfiguration provideConfig(
      NmfrVehicleConfigDaggerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null configuration.
    return Preconditions.checkNotNullFromProvides(instance.provideModuleConfiguration());
  }
}
