/*
 * Exposes an Android Context from an NmfrParkingModuleDaggerModule to the injection graph. get()
 * calls the static provideContext, which returns getContext() after a null check.
 */
package com.obrevik.nmfrparking.di;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrParkingModuleDaggerModule_ProvideContextFactory implements Provider<Context> {
  private final NmfrParkingModuleDaggerModule module;

  public NmfrParkingModuleDaggerModule_ProvideContextFactory(NmfrParkingModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NmfrParkingModuleDaggerModule_ProvideContextFactory create(
      NmfrParkingModuleDaggerModule module) {
    return new NmfrParkingModuleDaggerModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NmfrParkingModuleDaggerModule instance) {
    // Fails with NullPointerException when the module has no Context to give.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
