/*
 * Adapts ImpressumModuleDaggerModule.getNavigator to the Provider interface. Each get calls the
 * getter anew, so any reuse comes from the DoubleCheck wrapper the component puts around this
 * factory.
 */
package com.obrevik.impressum.di;

import com.obrevik.common.navigation.ImpressumModuleNavigator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImpressumModuleDaggerModule_ProvideImpressumNavigatiorFactory implements Provider<ImpressumModuleNavigator> {
  private final ImpressumModuleDaggerModule module;

  public ImpressumModuleDaggerModule_ProvideImpressumNavigatiorFactory(
      ImpressumModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public ImpressumModuleNavigator get() {
    return provideImpressumNavigator(module);
  }

  public static ImpressumModuleDaggerModule_ProvideImpressumNavigatiorFactory create(
      ImpressumModuleDaggerModule module) {
    return new ImpressumModuleDaggerModule_ProvideImpressumNavigatiorFactory(module);
  }

  public static ImpressumModuleNavigator provideImpressumNavigator(
      ImpressumModuleDaggerModule instance) {
    // A null navigator from the module fails here with NullPointerException, before it can reach a
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.getNavigator());
  }
}
