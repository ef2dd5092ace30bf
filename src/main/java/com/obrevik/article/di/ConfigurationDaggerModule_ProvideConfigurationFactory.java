/*
 * Supplies the ArticleModule.ModuleConfiguration returned by the held module's getConfiguration,
 * and throws NullPointerException if it is null. Each get() asks the module again. The component
 * wraps this factory in DoubleCheck.provider, so a parent and all of its children share the first
 * configuration returned.
 */
package com.obrevik.article.di;

import com.obrevik.article.ArticleModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationDaggerModule_ProvideConfigurationFactory implements Provider<ArticleModule.ModuleConfiguration> {
  private final ConfigurationDaggerModule module;

  public ConfigurationDaggerModule_ProvideConfigurationFactory(ConfigurationDaggerModule module) {
    this.module = module;
  }

  public static ConfigurationDaggerModule_ProvideConfigurationFactory create(
      ConfigurationDaggerModule module) {
    return new ConfigurationDaggerModule_ProvideConfigurationFactory(module);
  }

  public static ArticleModule.ModuleConfiguration provideConfiguration(ConfigurationDaggerModule module) {
    return Preconditions.checkNotNullFromProvides(module.getConfiguration());
  }

  @Override
  public ArticleModule.ModuleConfiguration get() {
    return provideConfiguration(module);
  }
}
