/*
 * Supplies the Moshi instance from NmfrParkingModuleRetrofitDaggerModule.provideMoshi(). get()
 * delegates to a static method of the same name that null-checks the result.
 */
package com.obrevik.nmfrparking.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory implements Provider<Moshi> {
  private final NmfrParkingModuleRetrofitDaggerModule module;

  public NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory(
      NmfrParkingModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get(), so whether one Moshi is shared is up to the module or to
   * whatever wraps this provider.
   */
  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      NmfrParkingModuleRetrofitDaggerModule module) {
    return new NmfrParkingModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NmfrParkingModuleRetrofitDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
