package com.obrevik.nmfrvehicle.di;

import com.obrevik.nmfrvehicle.NmfrVehicleModule;

public final class NmfrVehicleModuleDaggerModule_ProvideNmfrVehicleModuleFactory implements zj.a_2<NmfrVehicleModule> {
  private NmfrVehicleModuleDaggerModule module;

  @Override
  public NmfrVehicleModule get() {
    return provideNmfrVehicleModule(module);
  }

  /**
   * Static form usable without a factory. The module's result passes through ui.b_2.c before it is
   * returned.
   */
  public static NmfrVehicleModule provideNmfrVehicleModule(NmfrVehicleModuleDaggerModule instance) {
    return ui.b_2.c(instance.getNmfrVehicleModule());
  }
}
