/*
 * Supplies the UserModule held by the stored module's getUserModule, with get() routing through
 * the static provideUserModule.
 */
package com.obrevik.user.di;

import com.obrevik.user.UserModule;

public final class UserModuleDaggerModule_ProvideUserModuleFactory implements javax.inject.Provider<UserModule> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideUserModuleFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModule get() {
    return provideUserModule(module);
  }

  /**
   * create() only wraps the constructor.
   */
  public static UserModuleDaggerModule_ProvideUserModuleFactory create(UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideUserModuleFactory(module);
  }

  public static UserModule provideUserModule(UserModuleDaggerModule instance) {
    // A null UserModule makes checkNotNullFromProvides throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getUserModule());
  }
}
