/*
 * Provides NmfrTicketModule.ModuleConfiguration by calling getConfiguration on the stored
 * NmfrTicketModuleDaggerModule whenever get runs. checkNotNullFromProvides converts a null
 * configuration into a NullPointerException, so injected consumers never see null.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.NmfrTicketModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideModuleConfigurationFactory implements Provider<NmfrTicketModule.ModuleConfiguration> {
  private final NmfrTicketModuleDaggerModule module;

  public NmfrTicketModuleDaggerModule_ProvideModuleConfigurationFactory(
      NmfrTicketModuleDaggerModule module) {
    this.module = module;
  }

  @Override
  public NmfrTicketModule.ModuleConfiguration get() {
    return proxyProvideModuleConfiguration(module);
  }

  public static NmfrTicketModuleDaggerModule_ProvideModuleConfigurationFactory create(
      NmfrTicketModuleDaggerModule module) {
    return new NmfrTicketModuleDaggerModule_ProvideModuleConfigurationFactory(module);
  }

  public static NmfrTicketModule.ModuleConfiguration proxyProvideModuleConfiguration(
      NmfrTicketModuleDaggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getConfiguration());
  }
}
