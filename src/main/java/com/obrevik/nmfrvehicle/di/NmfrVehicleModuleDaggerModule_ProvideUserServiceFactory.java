/*
 * Supplies a UserService by passing each get() to the held module's provideUserService. It goes
 * through a static helper that can also be called directly with any module instance.
 */
package com.obrevik.nmfrvehicle.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleDaggerModule_ProvideUserServiceFactory
    implements Provider<UserService> {
  private final NmfrVehicleModuleDaggerModule module;

  public NmfrVehicleModuleDaggerModule_ProvideUserServiceFactory(
      NmfrVehicleModuleDaggerModule module) {
    this.module = module;
  }

  public static NmfrVehicleModuleDaggerModule_ProvideUserServiceFactory create(
      NmfrVehicleModuleDaggerModule module) {
    return new NmfrVehicleModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(NmfrVehicleModuleDaggerModule instance) {
    // Rejects a null UserService from the module by throwing, so consumers always receive an
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService());
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }
}
