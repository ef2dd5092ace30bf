/*
 * Hands out the BillingService held by an NmfrParkingModuleDaggerModule. get() and the static
 * provideBillingService share the single null-checked lookup of getBillingService().
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.billing.network.BillingService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory implements Provider<BillingService> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Reads the module on every call, so any reuse of the service depends on what
   * getBillingService() returns.
   */
  @Override
  public BillingService get() {
    return provideBillingService(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory(module);
  }

  public static BillingService provideBillingService(NmfrParkingModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBillingService());
  }
}
