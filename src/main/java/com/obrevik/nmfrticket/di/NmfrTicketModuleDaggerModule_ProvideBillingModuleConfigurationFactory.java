/*
 * Hands BillingModule.ModuleConfiguration to the Dagger graph by calling getBillingConfiguration
 * on the stored NmfrTicketModuleDaggerModule each time get runs. checkNotNullFromProvides turns a
 * null result into a NullPointerException, so consumers never receive null.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.billing.BillingModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideBillingModuleConfigurationFactory implements Provider<BillingModule.ModuleConfiguration> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideBillingModuleConfigurationFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModule.ModuleConfiguration get() {
    return proxyProvideBillingModuleConfiguration(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideBillingModuleConfigurationFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideBillingModuleConfigurationFactory(module);
  }

  public static BillingModule.ModuleConfiguration proxyProvideBillingModuleConfiguration(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBillingConfiguration());
  }
}
