package com.obrevik.nmfrvehicle.di;

import com.obrevik.nmfrvehicle.NmfrVehicleModule;

public final class NmfrVehicleConfigDaggerModule_ProvideConfigFactory implements zj.a_2<NmfrVehicleModule.ModuleConfiguration> {
  private final NmfrVehicleConfigDaggerModule module;

  public NmfrVehicleConfigDaggerModule_ProvideConfigFactory(NmfrVehicleConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVehicleModule.ModuleConfiguration get() {
    // Nothing is cached here: each get() asks the module for getConfiguration again.
    return provideConfig(module);
  }

  public static NmfrVehicleConfigDaggerModule_ProvideConfigFactory create(
      NmfrVehicleConfigDaggerModule module) {
    return new NmfrVehicleConfigDaggerModule_ProvideConfigFactory(module);
  }

  /**
   * The static form is for callers that hold a module but no factory instance.
   */
  public static NmfrVehicleModule.ModuleConfiguration provideConfig(
      NmfrVehicleConfigDaggerModule instance) {
    return ui.b_2.c(instance.getConfiguration());
  }
}
