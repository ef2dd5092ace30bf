package com.obrevik.places.di;

import com.obrevik.common.user.UserService;

import ui.b_2;

import zj.a_2;

/**
 * Provider bound to one PlacesModuleDaggerModule. Every get() calls getUserService on it again.
 */
public final class PlacesModuleDaggerModule_ProvideUserServiceFactory implements a_2 {
  private final PlacesModuleDaggerModule module;

  public PlacesModuleDaggerModule_ProvideUserServiceFactory(PlacesModuleDaggerModule module) {
    this.module = module;
  }

  public static PlacesModuleDaggerModule_ProvideUserServiceFactory create(
      PlacesModuleDaggerModule module) {
    return new PlacesModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  /**
   * Static form, usable without a factory instance. The service passes through b_2.c before it is
   * returned.
   */
  public static UserService provideUserService(PlacesModuleDaggerModule module) {
    return b_2.c(module.getUserService());
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }
}
