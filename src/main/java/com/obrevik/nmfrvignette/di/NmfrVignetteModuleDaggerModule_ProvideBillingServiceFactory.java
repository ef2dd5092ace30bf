/*
 * Wraps the module's getBillingService() in a Provider. get() passes the stored module to the
 * static provideBillingService, and that method can also be called without a factory instance.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.billing.network.BillingService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideBillingServiceFactory implements Provider<BillingService> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideBillingServiceFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingService get() {
    return provideBillingService(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideBillingServiceFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideBillingServiceFactory(module);
  }

  public static BillingService provideBillingService(NmfrVignetteModuleDaggerModule instance) {
    // If getBillingService() returns null, checkNotNull throws a NullPointerException instead of
    // passing the null on.
    return Preconditions.checkNotNull(instance.getBillingService());
  }
}
