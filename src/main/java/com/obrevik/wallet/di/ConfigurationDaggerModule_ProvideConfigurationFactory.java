/*
 * Supplies the wallet module's configuration by calling provideModuleConfiguration on the stored
 * ConfigurationDaggerModule. create and the constructor only capture the module, and get calls the
 * module on every invocation.
 */
package com.obrevik.wallet.di;

import com.obrevik.wallet.WalletModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvideConfigurationFactory implements Provider<WalletModule.ModuleConfiguration> {
  private final ConfigurationDaggerModule module;

  public ConfigurationDaggerModule_ProvideConfigurationFactory(ConfigurationDaggerModule module) {
    this.module = module;
  }

  public static ConfigurationDaggerModule_ProvideConfigurationFactory create(
      ConfigurationDaggerModule module) {
    return new ConfigurationDaggerModule_ProvideConfigurationFactory(module);
  }

  public static WalletModule.ModuleConfiguration provideConfiguration(
      ConfigurationDaggerModule module) {
    // A null return from the module is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideModuleConfiguration());
  }

  @Override
  public WalletModule.ModuleConfiguration get() {
    return provideConfiguration(module);
  }
}
