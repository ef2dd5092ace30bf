/*
 * Supplies the billing module configuration through a Provider. get() delegates to the static
 * provideBillingModuleConfiguration, which calls getBillingConfiguration() on the held module each
 * time it runs.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.billing.BillingModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideBillingModuleConfigurationFactory implements Provider<BillingModule.ModuleConfiguration> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideBillingModuleConfigurationFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModule.ModuleConfiguration get() {
    return provideBillingModuleConfiguration(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideBillingModuleConfigurationFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideBillingModuleConfigurationFactory(module);
  }

  public static BillingModule.ModuleConfiguration provideBillingModuleConfiguration(
      NmfrVignetteModuleDaggerModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException if the module returns null. A
    // missing configuration therefore fails at lookup, not later at the point where it is used.
    return Preconditions.checkNotNull(instance.getBillingConfiguration());
  }
}
