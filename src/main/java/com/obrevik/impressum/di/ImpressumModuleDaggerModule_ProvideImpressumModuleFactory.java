/*
 * Adapts ImpressumModuleDaggerModule.getImpressumModule to the Provider interface. get and the
 * static method both call that getter each time, with no caching.
 */
package com.obrevik.impressum.di;

import com.obrevik.impressum.ImpressumModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressumModuleDaggerModule_ProvideImpressumModuleFactory implements Provider<ImpressumModule> {
  private ImpressumModuleDaggerModule module;

  public ImpressumModuleDaggerModule_ProvideImpressumModuleFactory(
      ImpressumModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ImpressumModule get() {
    return provideImpressumModule(module);
  }

  public static ImpressumModuleDaggerModule_ProvideImpressumModuleFactory create(
      ImpressumModuleDaggerModule module) {
    return new ImpressumModuleDaggerModule_ProvideImpressumModuleFactory(module);
  }

  public static ImpressumModule provideImpressumModule(ImpressumModuleDaggerModule instance) {
    // checkNotNullFromProvides turns a null result into a NullPointerException instead of letting
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.getImpressumModule());
  }
}
