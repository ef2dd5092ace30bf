/*
 * Supplies the BillingModuleNavigator from a held NmfrParkingModuleDaggerModule. get() delegates
 * to the static provideBillingModuleNavigator, which reads getBillingModuleNavigator() and fails
 * on null.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.common.navigation.BillingModuleNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideBillingModuleNavigatorFactory implements Provider<BillingModuleNavigator> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideBillingModuleNavigatorFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, so this factory never holds a navigator of its own.
   */
  @Override
  public BillingModuleNavigator get() {
    return provideBillingModuleNavigator(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideBillingModuleNavigatorFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideBillingModuleNavigatorFactory(module);
  }

  public static BillingModuleNavigator provideBillingModuleNavigator(
      NmfrParkingModuleDaggerModule instance) {
    // A null navigator from the module ends here with NullPointerException rather than reaching
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.getBillingModuleNavigator());
  }
}
