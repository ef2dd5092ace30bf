package com.obrevik.traffic.di;

import com.obrevik.traffic.TrafficModule;

import ui.b_2;

import zj.a_2;

public final class TrafficModuleDaggerModule_ProvideTrafficModuleFactory implements a_2 {
  private TrafficModuleDaggerModule module;

  @Override
  public TrafficModule get() {
    return provideTrafficModule(module);
  }

  /**
   * Calls getTrafficModule() on the module every time, and nothing is kept in this class.
   */
  public static TrafficModule provideTrafficModule(TrafficModuleDaggerModule instance) {
    return b_2.c(instance.getTrafficModule());
  }
}
