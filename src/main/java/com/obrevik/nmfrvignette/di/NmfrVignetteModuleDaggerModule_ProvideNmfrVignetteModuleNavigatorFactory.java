/*
 * Supplies the vignette module navigator as a Provider. create builds the factory around a module,
 * and get() delegates to the static provideNmfrVignetteModuleNavigator, which reads the module's
 * getter on every call.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.common.navigation.NmfrVignetteModuleNavigator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideNmfrVignetteModuleNavigatorFactory implements Provider<NmfrVignetteModuleNavigator> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideNmfrVignetteModuleNavigatorFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVignetteModuleNavigator get() {
    return provideNmfrVignetteModuleNavigator(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideNmfrVignetteModuleNavigatorFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideNmfrVignetteModuleNavigatorFactory(module);
  }

  public static NmfrVignetteModuleNavigator provideNmfrVignetteModuleNavigator(
      NmfrVignetteModuleDaggerModule instance) {
    // The module getter used here is getVignetteModuleNavigator. A null result raises a
    // NullPointerException through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(instance.getVignetteModuleNavigator());
  }
}
