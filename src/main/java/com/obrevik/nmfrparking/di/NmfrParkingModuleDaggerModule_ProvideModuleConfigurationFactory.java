package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.NmfrParkingModule;
import ui.b_2;
import zj.a_2;

/**
 * Provides this parking module's own configuration. It is separate from the billing configuration,
 * which comes from getBillingConfiguration().
 */
public final class NmfrParkingModuleDaggerModule_ProvideModuleConfigurationFactory implements a_2<NmfrParkingModule.ModuleConfiguration> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideModuleConfigurationFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrParkingModule.ModuleConfiguration get() {
    return provideModuleConfiguration(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideModuleConfigurationFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideModuleConfigurationFactory(module);
  }

  /**
   * Reads getConfiguration() afresh on each call and stores nothing.
   */
  public static NmfrParkingModule.ModuleConfiguration provideModuleConfiguration(
      NmfrParkingModuleDaggerModule instance) {
    return b_2.c(instance.getConfiguration());
  }
}
