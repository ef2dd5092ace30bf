/*
 * Provides the module-internal NmfrTicketModuleInternalNavigator by calling
 * getNmfrTicketModuleInternalNavigator on the stored NmfrTicketModuleDaggerModule each time get
 * runs. This class caches nothing, and checkNotNullFromProvides throws NullPointerException if the
 * module returns null.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideTicketModuleInternalNavigationFactory implements Provider<NmfrTicketModuleInternalNavigator> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideTicketModuleInternalNavigationFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrTicketModuleInternalNavigator get() {
    return proxyProvideTicketModuleInternalNavigation(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideTicketModuleInternalNavigationFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideTicketModuleInternalNavigationFactory(module);
  }

  public static NmfrTicketModuleInternalNavigator proxyProvideTicketModuleInternalNavigation(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getNmfrTicketModuleInternalNavigator());
  }
}
