/*
 * Supplies an AppGenModuleHelper from the stored module's getAppGenModuleHelper. get() and the
 * static provideAppGenModuleHelper share one path, so both apply the same null check.
 */
package com.obrevik.user.di;

import com.obrevik.common.domain.AppGenModuleHelper;

public final class UserModuleDaggerModule_ProvideAppGenModuleHelperFactory implements javax.inject.Provider<AppGenModuleHelper> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideAppGenModuleHelperFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public AppGenModuleHelper get() {
    return provideAppGenModuleHelper(module);
  }

  public static UserModuleDaggerModule_ProvideAppGenModuleHelperFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideAppGenModuleHelperFactory(module);
  }

  public static AppGenModuleHelper provideAppGenModuleHelper(UserModuleDaggerModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getAppGenModuleHelper());
  }
}
