/*
 * Supplies a Moshi instance by calling createMoshi() on an NmfrVignetteModuleRetrofitDaggerModule.
 * Each get() invokes createMoshi again through the static provideMoshi.
 */
package com.obrevik.nmfrvignette.di;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

public final class NmfrVignetteModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final NmfrVignetteModuleRetrofitDaggerModule module;

  public NmfrVignetteModuleRetrofitDaggerModule_ProvideMoshiFactory(
      NmfrVignetteModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static NmfrVignetteModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      NmfrVignetteModuleRetrofitDaggerModule module) {
    return new NmfrVignetteModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NmfrVignetteModuleRetrofitDaggerModule instance) {
    // checkNotNull throws a NullPointerException if createMoshi returns null.
    return Preconditions.checkNotNull(instance.createMoshi());
  }
}
