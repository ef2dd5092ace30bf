package com.obrevik.nmfrvehicle.di;

import ki.t_2;

import ui.b_2;

import zj.a_2;

public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideMoshiFactory
    implements a_2<t_2> {
  private NmfrVehicleModuleRetrofitDaggerModule module;

  public static t_2 provideMoshi(NmfrVehicleModuleRetrofitDaggerModule instance) {
    return b_2.c(instance.createMoshi());
  }

  /**
   * Each call goes back to the module's createMoshi, and no result is stored.
   */
  @Override
  public t_2 get() {
    return provideMoshi(module);
  }
}
