package com.obrevik.push.di;

import com.obrevik.push.PushModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PushModule from the module's getPushModule.
 */
public final class PushModuleDaggerModule_ProvidePushModuleFactory implements Provider<PushModule> {
  private PushModuleDaggerModule module;

  @Override
  public PushModule get() {
    return providePushModule(module);
  }

  /**
   * A null from getPushModule throws NullPointerException here.
   */
  public static PushModule providePushModule(PushModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getPushModule());
  }
}
