package com.obrevik.user.di;

import com.obrevik.common.navigation.BillingModuleNavigator;

/**
 * Supplies BillingModuleNavigator straight from the module.
 */
public final class UserModuleDaggerModule_ProvideBillingModuleNavigatorFactory implements javax.inject.Provider<BillingModuleNavigator> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideBillingModuleNavigatorFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public BillingModuleNavigator get() {
    return provideBillingModuleNavigator(module);
  }

  public static UserModuleDaggerModule_ProvideBillingModuleNavigatorFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideBillingModuleNavigatorFactory(module);
  }

  // May return null: no null check on this binding.
  public static BillingModuleNavigator provideBillingModuleNavigator(UserModuleDaggerModule instance) {
    // Returned without Preconditions.checkNotNullFromProvides, like the admission navigator, while the impressum and
    // tabbed-frame navigators do use it.
    return instance.getBillingModuleNavigator();
  }
}
