package com.obrevik.user.di;

import com.obrevik.common.navigation.AdmissionModuleNavigator;

/**
 * Supplies AdmissionModuleNavigator straight from the module, with no other dependencies.
 */
public final class UserModuleDaggerModule_ProvideAdmissionModuleNavigatorFactory implements javax.inject.Provider<AdmissionModuleNavigator> {
  private final UserModuleDaggerModule module;

  public UserModuleDaggerModule_ProvideAdmissionModuleNavigatorFactory(UserModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public AdmissionModuleNavigator get() {
    return provideAdmissionModuleNavigator(module);
  }

  public static UserModuleDaggerModule_ProvideAdmissionModuleNavigatorFactory create(
      UserModuleDaggerModule module) {
    return new UserModuleDaggerModule_ProvideAdmissionModuleNavigatorFactory(module);
  }

  // May return null: no null check on this binding.
  public static AdmissionModuleNavigator provideAdmissionModuleNavigator(
      UserModuleDaggerModule instance) {
    // The value is returned as is and skips the Preconditions.checkNotNullFromProvides step that the impressum and tabbed-frame
    // navigators use.
    return instance.getAdmissionModuleNavigator();
  }
}
