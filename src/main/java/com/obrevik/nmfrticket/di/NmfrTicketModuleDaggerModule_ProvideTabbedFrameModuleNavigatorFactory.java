/*
 * Provides TabbedFrameModuleNavigator to the Dagger graph by calling getTabbedFrameModuleNavigator
 * on the stored NmfrTicketModuleDaggerModule whenever get runs. checkNotNullFromProvides rejects a
 * null navigator with a NullPointerException rather than injecting null.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory implements Provider<TabbedFrameModuleNavigator> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public TabbedFrameModuleNavigator get() {
    return proxyProvideTabbedFrameModuleNavigator(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideTabbedFrameModuleNavigatorFactory(module);
  }

  public static TabbedFrameModuleNavigator proxyProvideTabbedFrameModuleNavigator(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTabbedFrameModuleNavigator());
  }
}
