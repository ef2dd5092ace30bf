/*
 * Provides the vignette module's internal navigator from an NmfrVignetteModuleDaggerModule. get()
 * delegates to the static provideVignetteModuleInternalNavigation, which calls
 * getVignetteModuleInternalNavigator() on the module each time and stores nothing between calls.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideVignetteModuleInternalNavigationFactory implements Provider<NmfrVignetteModuleInternalNavigator> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideVignetteModuleInternalNavigationFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVignetteModuleInternalNavigator get() {
    return provideVignetteModuleInternalNavigation(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideVignetteModuleInternalNavigationFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideVignetteModuleInternalNavigationFactory(module);
  }

  public static NmfrVignetteModuleInternalNavigator provideVignetteModuleInternalNavigation(
      NmfrVignetteModuleDaggerModule instance) {
    // A null internal navigator causes a NullPointerException via checkNotNull, before any
    // consumer receives it.
    return Preconditions.checkNotNull(instance.getVignetteModuleInternalNavigator());
  }
}
