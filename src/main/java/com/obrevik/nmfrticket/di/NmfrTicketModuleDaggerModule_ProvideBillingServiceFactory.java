/*
 * Provides BillingService from the stored NmfrTicketModuleDaggerModule: every get calls
 * getBillingService on it, with no caching in this class. checkNotNullFromProvides rejects a null
 * service with a NullPointerException.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.billing.network.BillingService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideBillingServiceFactory implements Provider<BillingService> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideBillingServiceFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingService get() {
    return proxyProvideBillingService(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideBillingServiceFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideBillingServiceFactory(module);
  }

  /**
   * Usable with any module instance; get passes the one captured at construction.
   */
  public static BillingService proxyProvideBillingService(NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBillingService());
  }
}
