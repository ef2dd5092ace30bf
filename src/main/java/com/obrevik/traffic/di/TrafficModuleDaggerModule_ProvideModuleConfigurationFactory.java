package com.obrevik.traffic.di;

import com.obrevik.traffic.TrafficModule;

import ui.b_2;

import zj.a_2;

public final class TrafficModuleDaggerModule_ProvideModuleConfigurationFactory implements a_2 {
  private final TrafficModuleDaggerModule module;

  public TrafficModuleDaggerModule_ProvideModuleConfigurationFactory(
      TrafficModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TrafficModule.ModuleConfiguration get() {
    return provideModuleConfiguration(module);
  }

  public static TrafficModuleDaggerModule_ProvideModuleConfigurationFactory create(
      TrafficModuleDaggerModule module) {
    return new TrafficModuleDaggerModule_ProvideModuleConfigurationFactory(module);
  }

  /**
   * The static form lets callers read the configuration straight from a module instance. get()
   * delegates here, so getConfiguration() runs on every call.
   */
  public static TrafficModule.ModuleConfiguration provideModuleConfiguration(TrafficModuleDaggerModule instance) {
    return b_2.c(instance.getConfiguration());
  }
}
