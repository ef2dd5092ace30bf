/*
 * Wraps the module's getUserService() in a Provider. Both the instance get() and the static
 * provideUserService read it fresh each time.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.common.user.UserService;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideUserServiceFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideUserServiceFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(NmfrVignetteModuleDaggerModule instance) {
    // A null user service from the module triggers a NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(instance.getUserService());
  }
}
