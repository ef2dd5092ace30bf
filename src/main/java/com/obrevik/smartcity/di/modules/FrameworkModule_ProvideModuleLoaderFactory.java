/*
 * Builds a ModuleLoader from the String-keyed module map, fetching the map from its provider on
 * each get() and delegating to FrameworkModule.provideModuleLoader.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Module;
import com.obrevik.smartcity.framework.ModuleLoader;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideModuleLoaderFactory implements Provider<ModuleLoader> {
  private final Provider<Map<String, Module>> moduleMapProvider;

  public FrameworkModule_ProvideModuleLoaderFactory(Provider<Map<String, Module>> moduleMapProvider) {
    this.moduleMapProvider = moduleMapProvider;
  }

  @Override
  public ModuleLoader get() {
    return provideModuleLoader(moduleMapProvider.get());
  }

  /**
   * Static factory matching the constructor; each call returns a new instance over the given
   * provider.
   */
  public static FrameworkModule_ProvideModuleLoaderFactory create(
      Provider<Map<String, Module>> moduleMapProvider) {
    return new FrameworkModule_ProvideModuleLoaderFactory(moduleMapProvider);
  }

  public static ModuleLoader provideModuleLoader(Map<String, Module> moduleMap) {
    // A null loader from FrameworkModule raises NullPointerException.
    return Preconditions.checkNotNull(FrameworkModule.provideModuleLoader(moduleMap));
  }
}
