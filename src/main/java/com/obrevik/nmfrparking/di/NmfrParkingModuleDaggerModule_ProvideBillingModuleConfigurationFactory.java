/*
 * Supplies a BillingModule.ModuleConfiguration to the injection graph by reading it from a held
 * NmfrParkingModuleDaggerModule. get() routes through the static
 * provideBillingModuleConfiguration, which calls getBillingConfiguration() and rejects a null
 * result, so instance and static callers share one path.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.billing.BillingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideBillingModuleConfigurationFactory implements Provider<BillingModule.ModuleConfiguration> {
  /**
   * Set once in the constructor and asked again on every get().
   */
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideBillingModuleConfigurationFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Does no caching: each call reads the module anew.
   */
  @Override
  public BillingModule.ModuleConfiguration get() {
    return provideBillingModuleConfiguration(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideBillingModuleConfigurationFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideBillingModuleConfigurationFactory(module);
  }

  public static BillingModule.ModuleConfiguration provideBillingModuleConfiguration(
      NmfrParkingModuleDaggerModule instance) {
    // Throws NullPointerException if getBillingConfiguration() returns null, instead of handing
    // null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.getBillingConfiguration());
  }
}
