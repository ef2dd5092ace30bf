/*
 * Supplies a Moshi instance on demand by calling the module's provideMoshi and rejecting a null
 * result.
 */
package com.obrevik.nmfrticket.di;

import com.squareup.moshi.Moshi;

public final class NmfrTicketModuleRetrofitDaggerModule_ProvideMoshiFactory implements javax.inject.Provider<Moshi> {
  private final NmfrTicketModuleRetrofitDaggerModule module;

  public NmfrTicketModuleRetrofitDaggerModule_ProvideMoshiFactory(
      NmfrTicketModuleRetrofitDaggerModule module) {
    this.module = module;
  }

  public static NmfrTicketModuleRetrofitDaggerModule_ProvideMoshiFactory create(
      NmfrTicketModuleRetrofitDaggerModule module) {
    return new NmfrTicketModuleRetrofitDaggerModule_ProvideMoshiFactory(module);
  }

  /**
   * Both get() and any caller that holds the module directly go through this method; Dagger's
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static Moshi provideMoshi(NmfrTicketModuleRetrofitDaggerModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMoshi());
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }
}
