/*
 * Provides NmfrTicketModuleNavigator to the Dagger graph by calling getNmfrTicketModuleNavigator
 * on the stored NmfrTicketModuleDaggerModule on each get. checkNotNullFromProvides turns a null
 * navigator into a NullPointerException at injection time.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideTicketModuleNavigatorFactory implements Provider<NmfrTicketModuleNavigator> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideTicketModuleNavigatorFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrTicketModuleNavigator get() {
    return proxyProvideTicketModuleNavigator(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideTicketModuleNavigatorFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideTicketModuleNavigatorFactory(module);
  }

  public static NmfrTicketModuleNavigator proxyProvideTicketModuleNavigator(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getNmfrTicketModuleNavigator());
  }
}
