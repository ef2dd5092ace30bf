/*
 * Supplies NmfrParkingModule.ModuleConfiguration by delegating from get() to the static
 * provideModuleConfiguration, which reads getConfiguration() on the held
 * NmfrParkingModuleDaggerModule.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.nmfrparking.NmfrParkingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideModuleConfigurationFactory implements Provider<NmfrParkingModule.ModuleConfiguration> {
  /**
   * Kept for the lifetime of this provider; a null module would make every get() throw.
   */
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

  public static NmfrParkingModule.ModuleConfiguration provideModuleConfiguration(
      NmfrParkingModuleDaggerModule instance) {
    // The configuration is checked for null on each call, so a module that returns null fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
