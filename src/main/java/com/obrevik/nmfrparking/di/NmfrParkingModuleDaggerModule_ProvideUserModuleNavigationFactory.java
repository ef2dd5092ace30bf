/*
 * Supplies a UserModuleNavigator by asking the held NmfrParkingModuleDaggerModule for
 * getUserModuleNavigator(). get() and the static provideUserModuleNavigation run the same
 * null-checked call.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.common.navigation.UserModuleNavigator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory implements Provider<UserModuleNavigator> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Asks the module each time, so no navigator is stored in this factory.
   */
  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigation(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
  }

  public static UserModuleNavigator provideUserModuleNavigation(
      NmfrParkingModuleDaggerModule instance) {
    // A null navigator stops injection with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUserModuleNavigator());
  }
}
