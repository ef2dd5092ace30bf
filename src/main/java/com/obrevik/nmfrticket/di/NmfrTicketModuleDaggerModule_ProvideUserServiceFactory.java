/*
 * Provides UserService to the Dagger graph by calling getUserService on the stored
 * NmfrTicketModuleDaggerModule each time get runs. There is no caching here, and a null service
 * throws NullPointerException via checkNotNullFromProvides.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.common.user.UserService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideUserServiceFactory implements Provider<UserService> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideUserServiceFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return proxyProvideUserService(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideUserServiceFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideUserServiceFactory(module);
  }

  /**
   * Static form for any module instance; get feeds it the one captured at construction.
   */
  public static UserService proxyProvideUserService(NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserService());
  }
}
