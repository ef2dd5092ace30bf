package com.obrevik.nmfrvehicle.di;

import com.obrevik.common.user.UserService;

import ui.b_2;

import zj.a_2;

/**
 * Supplies the user service from the module. Nothing is cached here, so repeated get() calls reach
 * the module each time.
 */
public final class NmfrVehicleModuleDaggerModule_ProvideUserServiceFactory
    implements a_2<UserService> {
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
    return b_2.c(instance.getUserService());
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }
}
