/*
 * Provides the NmfrParkingModuleNavigator held by an NmfrParkingModuleDaggerModule. get() is
 * funnelled through the static provideNmfrParkingModuleNavigator, so both entry points apply the
 * same null check to getParkingModuleNavigator().
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.common.navigation.NmfrParkingModuleNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideNmfrParkingModuleNavigatorFactory implements Provider<NmfrParkingModuleNavigator> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideNmfrParkingModuleNavigatorFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * No caching: every call goes back to the module.
   */
  @Override
  public NmfrParkingModuleNavigator get() {
    return provideNmfrParkingModuleNavigator(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideNmfrParkingModuleNavigatorFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideNmfrParkingModuleNavigatorFactory(module);
  }

  public static NmfrParkingModuleNavigator provideNmfrParkingModuleNavigator(
      NmfrParkingModuleDaggerModule instance) {
    // A null navigator raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.getParkingModuleNavigator());
  }
}
