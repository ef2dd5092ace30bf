/*
 * Supplies an ImpressumModuleNavigator by reading getImpressumModuleNavigator from the stored
 * module, through get() and the static provideImpressumModuleNavigator.
 */
package com.obrevik.user.di;

import com.obrevik.common.navigation.ImpressumModuleNavigator;

public final class UserModuleDaggerModule_ProvideImpressumModuleNavigatorFactory implements javax.inject.Provider<ImpressumModuleNavigator> {
  /**
   * Set once in the constructor, so each get() reads the navigator from this same module.
   */
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideImpressumModuleNavigatorFactory(
      UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ImpressumModuleNavigator get() {
    // No value is cached here, so each call reflects what the module returns at that moment.
    return provideImpressumModuleNavigator(module);
  }

  public static UserModuleDaggerModule_ProvideImpressumModuleNavigatorFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideImpressumModuleNavigatorFactory(module);
  }

  public static ImpressumModuleNavigator provideImpressumModuleNavigator(
      UserModuleDaggerModule instance) {
    // Unlike the admission and billing navigators, this result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getImpressumModuleNavigator());
  }
}
