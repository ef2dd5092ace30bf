/*
 * Exposes the billing module navigator as a Provider backed by an NmfrVignetteModuleDaggerModule.
 * Both get() and the static method read getBillingModuleNavigator() on each call and never cache
 * the result.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.common.navigation.BillingModuleNavigator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideBillingModuleNavigatorFactory implements Provider<BillingModuleNavigator> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideBillingModuleNavigatorFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModuleNavigator get() {
    return provideBillingModuleNavigator(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideBillingModuleNavigatorFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideBillingModuleNavigatorFactory(module);
  }

  public static BillingModuleNavigator provideBillingModuleNavigator(
      NmfrVignetteModuleDaggerModule instance) {
    // A null navigator from the module causes a NullPointerException here, through
    // Preconditions.checkNotNull, rather than a silent null being injected.
    return Preconditions.checkNotNull(instance.getBillingModuleNavigator());
  }
}
