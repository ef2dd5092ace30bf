/*
 * Provides the vignette module's own configuration. get() forwards the stored
 * NmfrVignetteModuleDaggerModule to the static provideModuleConfiguration, which reads
 * getConfiguration() on each call.
 */
package com.obrevik.nmfrvignette.di;

import com.obrevik.nmfrvignette.NmfrVignetteModule;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NmfrVignetteModuleDaggerModule_ProvideModuleConfigurationFactory implements Provider<NmfrVignetteModule.ModuleConfiguration> {
  private final NmfrVignetteModuleDaggerModule module;

  public NmfrVignetteModuleDaggerModule_ProvideModuleConfigurationFactory(
      NmfrVignetteModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrVignetteModule.ModuleConfiguration get() {
    return provideModuleConfiguration(module);
  }

  public static NmfrVignetteModuleDaggerModule_ProvideModuleConfigurationFactory create(
      NmfrVignetteModuleDaggerModule module) {
    return new NmfrVignetteModuleDaggerModule_ProvideModuleConfigurationFactory(module);
  }

  public static NmfrVignetteModule.ModuleConfiguration provideModuleConfiguration(
      NmfrVignetteModuleDaggerModule instance) {
    // checkNotNull turns a null configuration into an immediate NullPointerException. This keeps
    // the Provider from ever returning null.
    return Preconditions.checkNotNull(instance.getConfiguration());
  }
}
