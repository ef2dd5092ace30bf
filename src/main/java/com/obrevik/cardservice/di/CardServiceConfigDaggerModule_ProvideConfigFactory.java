/*
 * Supplies the CardServiceModule.ModuleConfiguration that a CardServiceConfigDaggerModule holds.
 * The factory keeps the module passed to its constructor and, on every get(), asks it for
 * getConfiguration() through the static provideConfig.
 */
package com.obrevik.cardservice.di;

import com.obrevik.cardservice.CardServiceModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantRawTypeArguments",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardServiceConfigDaggerModule_ProvideConfigFactory implements Provider<CardServiceModule.ModuleConfiguration> {
  // Set once by the constructor and read again on every get(); the factory stores no configuration
  // of its own.
  private CardServiceConfigDaggerModule module;

  public CardServiceConfigDaggerModule_ProvideConfigFactory(CardServiceConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public CardServiceModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  // Both get() and direct callers go through here, so the module's configuration always passes
  // through Preconditions.checkNotNullFromProvides.
  public static CardServiceModule.ModuleConfiguration provideConfig(
      CardServiceConfigDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
