package com.obrevik.nmfrparking.di;

import com.obrevik.common.navigation.UserModuleNavigator;
import ui.b_2;
import zj.a_2;

/**
 * Supplies the user module navigator, read from the module through getUserModuleNavigator() on
 * each get().
 */
public final class NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory implements a_2<UserModuleNavigator> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory(
      NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigation(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
  }

  /**
   * Static entry point; the factory's get() passes in its stored module.
   */
  public static UserModuleNavigator provideUserModuleNavigation(
      NmfrParkingModuleDaggerModule instance) {
    return b_2.c(instance.getUserModuleNavigator());
  }
}
