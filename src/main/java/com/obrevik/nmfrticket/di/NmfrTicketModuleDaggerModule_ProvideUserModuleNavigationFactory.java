/*
 * Provides UserModuleNavigator to the Dagger graph by calling getUserModuleNavigator on the stored
 * NmfrTicketModuleDaggerModule whenever get runs. A null result fails with NullPointerException
 * through checkNotNullFromProvides instead of being injected.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.common.navigation.UserModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideUserModuleNavigationFactory implements Provider<UserModuleNavigator> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideUserModuleNavigationFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public UserModuleNavigator get() {
    return proxyProvideUserModuleNavigation(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideUserModuleNavigationFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideUserModuleNavigationFactory(module);
  }

  public static UserModuleNavigator proxyProvideUserModuleNavigation(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getUserModuleNavigator());
  }
}
