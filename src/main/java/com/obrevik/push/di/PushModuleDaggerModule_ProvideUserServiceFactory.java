/*
 * Supplies the push UserService by calling getUserService on the held PushModuleDaggerModule. get
 * forwards to the static provideUserService.
 */
package com.obrevik.push.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final PushModuleDaggerModule module;

  public PushModuleDaggerModule_ProvideUserServiceFactory(PushModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return provideUserService(module);
  }

  public static PushModuleDaggerModule_ProvideUserServiceFactory create(
      PushModuleDaggerModule module) {
    return new PushModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  public static UserService provideUserService(PushModuleDaggerModule instance) {
    // This class caches nothing, but the push component wraps it in DoubleCheck, so there
    // getUserService runs once. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
