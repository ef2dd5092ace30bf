/*
 * Provides BillingModuleNavigator by asking the stored NmfrTicketModuleDaggerModule through
 * getBillingModuleNavigator on every get call. checkNotNullFromProvides turns a null navigator
 * into a NullPointerException at injection time.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.common.navigation.BillingModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideBillingModuleNavigatorFactory implements Provider<BillingModuleNavigator> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideBillingModuleNavigatorFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModuleNavigator get() {
    return proxyProvideBillingModuleNavigator(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideBillingModuleNavigatorFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideBillingModuleNavigatorFactory(module);
  }

  public static BillingModuleNavigator proxyProvideBillingModuleNavigator(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBillingModuleNavigator());
  }
}
