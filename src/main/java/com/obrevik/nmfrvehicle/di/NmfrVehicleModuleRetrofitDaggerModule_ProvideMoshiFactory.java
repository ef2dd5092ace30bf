/*
 * Supplies Moshi by passing each get() to the held module's createMoshi method through the static
 * provideMoshi helper.
 */
package com.obrevik.nmfrvehicle.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NmfrVehicleModuleRetrofitDaggerModule_ProvideMoshiFactory
    implements Provider<Moshi> {
  /**
   * Set once in the constructor and read by every get().
   */
  private NmfrVehicleModuleRetrofitDaggerModule module;

  public NmfrVehicleModuleRetrofitDaggerModule_ProvideMoshiFactory(
      NmfrVehicleModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static NmfrVehicleModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      NmfrVehicleModuleRetrofitDaggerModule module) {
    return new NmfrVehicleModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NmfrVehicleModuleRetrofitDaggerModule instance) {
    // Nothing is cached here, so whether callers share one Moshi depends on createMoshi. A null
    // result throws.
    return Preconditions.checkNotNullFromProvides(instance.createMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
