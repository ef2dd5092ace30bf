package com.obrevik.article.di;

import com.obrevik.article.ArticleModule;

import ui.b_2;

import zj.a_2;

/**
 * The module is fixed at construction. Each get() calls getConfiguration again, so this factory
 * holds no configuration and returns whatever the module gives at call time.
 */
public final class ConfigurationDaggerModule_ProvideConfigurationFactory implements a_2<ArticleModule.ModuleConfiguration> {
  private final ConfigurationDaggerModule module;

  public ConfigurationDaggerModule_ProvideConfigurationFactory(ConfigurationDaggerModule module) {
    this.module = module;
  }

  public static ConfigurationDaggerModule_ProvideConfigurationFactory create(
      ConfigurationDaggerModule module) {
    return new ConfigurationDaggerModule_ProvideConfigurationFactory(module);
  }

  public static ArticleModule.ModuleConfiguration provideConfiguration(ConfigurationDaggerModule module) {
    return b_2.c(module.getConfiguration());
  }

  @Override
  public ArticleModule.ModuleConfiguration get() {
    return provideConfiguration(module);
  }
}
