/*
 * Supplies the messaging module's configuration object. get() calls provideConfiguration() on the
 * stored module instance and checks the result for null before returning it.
 */
package com.obrevik.messaging.di;

import com.obrevik.messaging.MessagingModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingConfigDaggerModule_ProvideConfigFactory implements Provider<MessagingModule.ModuleConfiguration> {
  /**
   * The single module instance every get() delegates to. It is set once by the constructor or
   * create().
   */
  private final MessagingConfigDaggerModule module;

  public MessagingConfigDaggerModule_ProvideConfigFactory(MessagingConfigDaggerModule module) {
    this.module = module;
  }

  @Override
  public MessagingModule.ModuleConfiguration get() {
    // Nothing is cached here, so each call reaches provideConfiguration() again; the component
    // adds caching by wrapping this factory in DoubleCheck.provider.
    return provideConfig(module);
  }

  public static MessagingConfigDaggerModule_ProvideConfigFactory create(
      MessagingConfigDaggerModule module) {
    return new MessagingConfigDaggerModule_ProvideConfigFactory(module);
  }

  public static MessagingModule.ModuleConfiguration provideConfig(MessagingConfigDaggerModule instance) {
    // The result of provideConfiguration() passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
