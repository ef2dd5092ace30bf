/*
 * Supplies a PushModule by calling getPushModule on the held PushModuleDaggerModule. get forwards
 * to the static providePushModule, which can be used without a factory.
 */
package com.obrevik.push.di;

import com.obrevik.push.PushModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModuleDaggerModule_ProvidePushModuleFactory implements Provider<PushModule> {
  private PushModuleDaggerModule module;

  public PushModuleDaggerModule_ProvidePushModuleFactory(PushModuleDaggerModule module) {
    this.module = module;
  }

  public static PushModuleDaggerModule_ProvidePushModuleFactory create(
      PushModuleDaggerModule module) {
    return new PushModuleDaggerModule_ProvidePushModuleFactory(module);
  }

  @Override
  public PushModule get() {
    return providePushModule(module);
  }

  public static PushModule providePushModule(PushModuleDaggerModule instance) {
    // Every call asks the module again, and a null result throws a NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(instance.getPushModule());
  }
}
