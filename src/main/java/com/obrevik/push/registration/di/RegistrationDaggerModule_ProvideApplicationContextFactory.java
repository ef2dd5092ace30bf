package com.obrevik.push.registration.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the module's Context on every get call and caches nothing, so each call reads
 * provideContext again.
 */
public final class RegistrationDaggerModule_ProvideApplicationContextFactory implements Provider {
  private final RegistrationDaggerModule module;

  public RegistrationDaggerModule_ProvideApplicationContextFactory(
      RegistrationDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static RegistrationDaggerModule_ProvideApplicationContextFactory create(
      RegistrationDaggerModule module) {
    return new RegistrationDaggerModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Dagger's check throws NullPointerException when provideContext returns null, so callers never
   * receive a null Context.
   */
  public static Context provideApplicationContext(RegistrationDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
