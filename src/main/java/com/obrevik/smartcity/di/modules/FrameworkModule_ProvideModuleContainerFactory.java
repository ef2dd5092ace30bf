/*
 * Assembles a ModuleContainer from the String-keyed module map and a MutableRouter. get() resolves
 * both providers and passes the values to FrameworkModule.provideModuleContainer, rejecting a null
 * result.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Module;
import com.obrevik.smartcity.framework.ModuleContainer;
import com.obrevik.smartcity.navigation.MutableRouter;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideModuleContainerFactory implements Provider<ModuleContainer> {
  private final Provider<Map<String, Module>> moduleMapProvider;

  private final Provider<MutableRouter> routerProvider;

  /**
   * Both inputs arrive as providers, so neither the map nor the router is built until get() runs.
   */
  public FrameworkModule_ProvideModuleContainerFactory(
      Provider<Map<String, Module>> moduleMapProvider,
      Provider<MutableRouter> routerProvider) {
    this.moduleMapProvider = moduleMapProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ModuleContainer get() {
    // Java evaluates arguments left to right, so the module map provider runs before the router
    // provider; the order matters only if either has side effects.
    return provideModuleContainer(moduleMapProvider.get(), routerProvider.get());
  }

  public static FrameworkModule_ProvideModuleContainerFactory create(
      Provider<Map<String, Module>> moduleMapProvider,
      Provider<MutableRouter> routerProvider) {
    return new FrameworkModule_ProvideModuleContainerFactory(moduleMapProvider, routerProvider);
  }

  public static ModuleContainer provideModuleContainer(Map<String, Module> moduleMap,
      MutableRouter router) {
    // A null container from FrameworkModule ends in NullPointerException.
    return Preconditions.checkNotNull(FrameworkModule.provideModuleContainer(moduleMap, router));
  }
}
