/*
 * Provides the module's Context to the Dagger graph. Each get calls getContext on the stored
 * NmfrTicketModuleDaggerModule, and a null result throws NullPointerException via
 * checkNotNullFromProvides.
 */
package com.obrevik.nmfrticket.di;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideContextFactory implements Provider<Context> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideContextFactory(NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideContextFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
