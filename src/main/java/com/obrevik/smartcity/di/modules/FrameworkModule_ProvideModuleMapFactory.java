/*
 * Supplies the String-to-Module map returned by the static FrameworkModule.provideModules(); with
 * no state, the factory is shared as one instance.
 */
package com.obrevik.smartcity.di.modules;

import com.obrevik.common.Module;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrameworkModule_ProvideModuleMapFactory implements Provider<Map<String, Module>> {
  @Override
  public Map<String, Module> get() {
    return provideModuleMap();
  }

  public static FrameworkModule_ProvideModuleMapFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Map<String, Module> provideModuleMap() {
    // Each call runs provideModules() again; checkNotNull makes a null map throw
    // NullPointerException.
    return Preconditions.checkNotNull(FrameworkModule.provideModules());
  }

  private static final class InstanceHolder {

    /**
     * Created once, when InstanceHolder is first initialised through create().
     */
    private static final FrameworkModule_ProvideModuleMapFactory INSTANCE = new FrameworkModule_ProvideModuleMapFactory();
  }
}
