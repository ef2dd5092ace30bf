/*
 * Exposes PlacesModuleDaggerModule.getUserService as a Provider<UserService>. The component caches
 * it behind DoubleCheck.provider, so every PlaceDetailsPresenter built from one component graph
 * shares a single user service.
 */
package com.obrevik.places.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacesModuleDaggerModule_ProvideUserServiceFactory implements Provider {
  private final PlacesModuleDaggerModule module;

  public PlacesModuleDaggerModule_ProvideUserServiceFactory(PlacesModuleDaggerModule module) {
    this.module = module;
  }

  public static PlacesModuleDaggerModule_ProvideUserServiceFactory create(
      PlacesModuleDaggerModule module) {
    return new PlacesModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  /**
   * Static form, usable without a factory instance. The service passes through checkNotNullFromProvides before it is
   * returned.
   */
  public static UserService provideUserService(PlacesModuleDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getUserService());
  }

  @Override
  public UserService get() {
    // Uncached on its own: each get() asks the module anew and fails with NullPointerException on
    // a null result.
    return provideUserService(module);
  }
}
