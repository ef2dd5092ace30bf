/*
 * Supplies UserModule.ModuleConfiguration by reading the stored module's getConfiguration through
 * the static provideConfig, which rejects null.
 */
package com.obrevik.user.di;

import com.obrevik.user.UserModule;

public final class UserConfigDaggerModule_ProvideConfigFactory implements javax.inject.Provider<UserModule.ModuleConfiguration> {
  private final UserConfigDaggerModule module;

  public UserConfigDaggerModule_ProvideConfigFactory(UserConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static UserConfigDaggerModule_ProvideConfigFactory create(UserConfigDaggerModule module) {
    return new UserConfigDaggerModule_ProvideConfigFactory(module);
  }

  public static UserModule.ModuleConfiguration provideConfig(UserConfigDaggerModule instance) {
    // A null configuration makes checkNotNullFromProvides throw a NullPointerException, so get()
    // either yields a non-null value or fails.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
