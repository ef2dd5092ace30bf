/*
 * Adapts ConfigurationDaggerModule.getConfiguration into a Provider of
 * PlacesModule.ModuleConfiguration. The component builds one through create() and wraps it in
 * DoubleCheck.provider, so the module's answer is fetched once and shared by the Retrofit setup
 * and both fragment injectors.
 */
package com.obrevik.places.di;

import com.obrevik.common.places.PlacesModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provider bound to one ConfigurationDaggerModule. Every get() asks that module again, and its
 * answer passes through checkNotNullFromProvides.
 */
public final class ConfigurationDaggerModule_ProvideConfigurationFactory implements Provider {
  private final ConfigurationDaggerModule module;

  public ConfigurationDaggerModule_ProvideConfigurationFactory(ConfigurationDaggerModule module) {
    this.module = module;
  }

  public static ConfigurationDaggerModule_ProvideConfigurationFactory create(
      ConfigurationDaggerModule module) {
    return new ConfigurationDaggerModule_ProvideConfigurationFactory(module);
  }

  public static PlacesModule.ModuleConfiguration provideConfiguration(ConfigurationDaggerModule module) {
    // checkNotNullFromProvides throws NullPointerException when getConfiguration returns null.
    return Preconditions.checkNotNullFromProvides(module.getConfiguration());
  }

  @Override
  public PlacesModule.ModuleConfiguration get() {
    return provideConfiguration(module);
  }
}
