package com.obrevik.nmfrparking.di;

import ki.t_2;
import ui.b_2;
import zj.a_2;

/**
 * Returns whatever the module's provideMoshi() builds, calling it again on each get(). Only the
 * module is stored.
 */
public final class NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory implements a_2<t_2> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory(
      NmfrParkingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideMoshi(module);
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      NmfrParkingModuleRetrofitDaggerModule module) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  /**
   * Static entry point usable without a factory.
   */
  public static t_2 provideMoshi(NmfrParkingModuleRetrofitDaggerModule instance) {
    return b_2.c(instance.provideMoshi());
  }
}
