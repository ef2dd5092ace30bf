package com.obrevik.traffic.di;

import com.obrevik.traffic.TrafficModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrafficModuleDaggerModule_ProvideModuleConfigurationFactory implements Provider {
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
   * delegates here, so provideTrafficModuleConfiguration() runs on every call.
   */
  public static TrafficModule.ModuleConfiguration provideModuleConfiguration(TrafficModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrafficModuleConfiguration());
  }
}
