/*
 * Supplies the TabbedFrameModuleNavigator that the BillingModuleDaggerModule holds. The instance
 * get() and the static provideTabbedFrameModuleNavigator take the same route, so both ask the
 * module afresh on each call and return whatever it gives back.
 */
package com.obrevik.billing.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  /**
   * This field is set once by the constructor, and every get() reads the navigator through it.
   */
  private  BillingModuleDaggerModule module;

  public BillingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      BillingModuleDaggerModule module) {
    this.module = module;
  }

  public static BillingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      BillingModuleDaggerModule module) {
    return new BillingModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return provideTabbedFrameModuleNavigator(module);
  }

  public static TabbedFrameModuleNavigator provideTabbedFrameModuleNavigator(
      BillingModuleDaggerModule module) {
    // A null navigator from the module is rejected with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.getTabbedFrameModuleNavigator());
  }
}
