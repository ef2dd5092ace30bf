/*
 * Provides the user module navigator via the module's getUserModuleNavigator(). get() delegates to
 * the static provideUserModuleNavigation on every call and keeps no result of its own.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideUserModuleNavigationFactory implements Provider<UserModuleNavigator> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideUserModuleNavigationFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return provideUserModuleNavigation(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideUserModuleNavigationFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
  }

  public static UserModuleNavigator provideUserModuleNavigation(
      NmfrVignetteModuleDaggerModule instance) {
    // Preconditions.checkNotNull rejects a null navigator with a NullPointerException, so it is
    // never handed on to an injection site.
    return Preconditions.checkNotNull(instance.getUserModuleNavigator());
  }
}
