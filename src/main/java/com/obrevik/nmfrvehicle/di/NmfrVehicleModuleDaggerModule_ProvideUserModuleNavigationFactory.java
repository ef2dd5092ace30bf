/*
 * Supplies a UserModuleNavigator from NmfrVehicleModuleDaggerModule.provideUserModuleNavigator and
 * calls the module anew on every get(). create() and the constructor bind the module in the same
 * way, and get() routes through the static helper.
 */
package com.obrevik.nmfrvehicle.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleDaggerModule_ProvideUserModuleNavigationFactory
    implements Provider<UserModuleNavigator> {

  private final NmfrVehicleModuleDaggerModule module;

  public NmfrVehicleModuleDaggerModule_ProvideUserModuleNavigationFactory(
      NmfrVehicleModuleDaggerModule module) {
    this.module = module;
  }

  public static NmfrVehicleModuleDaggerModule_ProvideUserModuleNavigationFactory create(
      NmfrVehicleModuleDaggerModule module) {
    return new NmfrVehicleModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
  }

  public static UserModuleNavigator provideUserModuleNavigator(
      NmfrVehicleModuleDaggerModule instance) {
    // A null navigator from the module fails here with an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModuleNavigator());
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigator(module);
  }
}
