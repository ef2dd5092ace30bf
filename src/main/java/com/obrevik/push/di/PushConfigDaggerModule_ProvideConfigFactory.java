/*
 * Supplies the push ModuleConfiguration by calling getConfiguration on the held
 * PushConfigDaggerModule. get and the static provideConfig share that path, and nothing is cached
 * between calls.
 */
package com.obrevik.push.di;

import com.obrevik.push.PushModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushConfigDaggerModule_ProvideConfigFactory implements Provider<PushModule.ModuleConfiguration> {
  private PushConfigDaggerModule module;

  public PushConfigDaggerModule_ProvideConfigFactory(PushConfigDaggerModule module) {
    this.module = module;
  }

  public static PushConfigDaggerModule_ProvideConfigFactory create(PushConfigDaggerModule module) {
    return new PushConfigDaggerModule_ProvideConfigFactory(module);
  }

  @Override
  public PushModule.ModuleConfiguration get() {
    return provideConfig(module);
  }

  public static PushModule.ModuleConfiguration provideConfig(PushConfigDaggerModule instance) {
    // A null configuration from the module throws a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
