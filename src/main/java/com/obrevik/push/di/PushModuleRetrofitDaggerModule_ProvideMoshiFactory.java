/*
 * Supplies the push Moshi instance from the held module's provideMoshi method. get forwards to the
 * static provideMoshi, which can be called without a factory.
 */
package com.obrevik.push.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final PushModuleRetrofitDaggerModule module;

  public PushModuleRetrofitDaggerModule_ProvideMoshiFactory(
      PushModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static PushModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      PushModuleRetrofitDaggerModule module) {
    return new PushModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(PushModuleRetrofitDaggerModule instance) {
    // A null from the module throws a NullPointerException. The push component does not wrap this
    // factory, so every get there calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
