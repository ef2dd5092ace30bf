/*
 * Exposes the UserService from an NmfrParkingModuleDaggerModule. get() calls the static
 * provideUserService, which returns getUserService() after checking that it is not null.
 */
package com.obrevik.nmfrparking.di;

import com.obrevik.common.user.UserService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideUserServiceFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so this factory holds no service itself.
   */
  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideUserServiceFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(NmfrParkingModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
