/*
 * Adapts ImpressumModuleDaggerModule.getConfiguration to the Provider interface. Each get calls
 * the getter anew; the component's DoubleCheck wrapper makes one result shared.
 */
package com.obrevik.impressum.di;

import com.obrevik.impressum.ImpressumModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressumModuleDaggerModule_ProvideModuleConfigurationFactory implements Provider<ImpressumModule.ModuleConfiguration> {
  private final ImpressumModuleDaggerModule module;

  public ImpressumModuleDaggerModule_ProvideModuleConfigurationFactory(
      ImpressumModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ImpressumModule.ModuleConfiguration get() {
    return provideModuleConfiguration(module);
  }

  public static ImpressumModuleDaggerModule_ProvideModuleConfigurationFactory create(
      ImpressumModuleDaggerModule module) {
    return new ImpressumModuleDaggerModule_ProvideModuleConfigurationFactory(module);
  }

  public static ImpressumModule.ModuleConfiguration provideModuleConfiguration(
      ImpressumModuleDaggerModule instance) {
    // A null configuration from the module fails here with NullPointerException, before it is
    // written into a fragment.
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
