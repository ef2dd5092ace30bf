/*
 * Supplies a UserModuleNavigator read from the stored module's getUserModuleNavigator. get() and
 * the static provideUserModuleNavigator follow one path.
 */
package com.obrevik.user.di;

import com.obrevik.common.navigation.UserModuleNavigator;

public final class UserModuleDaggerModule_ProvideUserModuleNavigatorFactory implements javax.inject.Provider<UserModuleNavigator> {
  /**
   * Bound once in the constructor and used by every get().
   */
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideUserModuleNavigatorFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigator(module);
  }

  public static UserModuleDaggerModule_ProvideUserModuleNavigatorFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideUserModuleNavigatorFactory(module);
  }

  public static UserModuleNavigator provideUserModuleNavigator(UserModuleDaggerModule instance) {
    // Unlike the admission and billing navigator bindings, this one applies
    // checkNotNullFromProvides, which throws a NullPointerException on null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getUserModuleNavigator());
  }
}
