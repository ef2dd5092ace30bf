package com.obrevik.messaging.di;

import com.obrevik.messaging.MessagingModule;

import ui.b_2;

import zj.a_2;

/**
 * Provides the module configuration by asking MessagingConfigDaggerModule for it on every get().
 */
public final class MessagingConfigDaggerModule_ProvideConfigFactory implements a_2<MessagingModule.ModuleConfiguration> {
  private final MessagingConfigDaggerModule module;

  public MessagingConfigDaggerModule_ProvideConfigFactory(MessagingConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public MessagingModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static MessagingConfigDaggerModule_ProvideConfigFactory create(
      MessagingConfigDaggerModule module) {
    return new MessagingConfigDaggerModule_ProvideConfigFactory(module);
  }

  public static MessagingModule.ModuleConfiguration provideConfig(MessagingConfigDaggerModule instance) {
    // The result of getConfiguration() passes through b_2.c before it is returned.
    return b_2.c(instance.getConfiguration());
  }
}
