package com.obrevik.nmfrparking.di;

import com.obrevik.billing.network.BillingService;
import ui.b_2;
import zj.a_2;

/**
 * Returns the module's billing service on every get(). Whether calls share one instance depends
 * only on the module's getter.
 */
public final class NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory implements a_2<BillingService> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingService get() {
    return provideBillingService(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideBillingServiceFactory(module);
  }

  /**
   * Static entry point; get() passes in its fixed module.
   */
  public static BillingService provideBillingService(NmfrParkingModuleDaggerModule instance) {
    return b_2.c(instance.getBillingService());
  }
}
