/*
 * Supplies NmfrTicketWidgetProductRepository to the Dagger graph. The module and a provider of
 * PreferenceNmfrTicketWidgetProductRepository are stored at construction. On each get the provider
 * is resolved and the result is passed through provideWidgetProductRepository on the module, and a
 * null return is turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.domain.NmfrTicketWidgetProductRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketWidgetProductRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideNmfrTicketWidgetProductRepositoryFactory implements Provider<NmfrTicketWidgetProductRepository> {
  private NmfrTicketModuleDaggerModule module;

  private Provider<PreferenceNmfrTicketWidgetProductRepository> repositoryProvider;

  public NmfrTicketModuleDaggerModule_ProvideNmfrTicketWidgetProductRepositoryFactory(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketWidgetProductRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static NmfrTicketModuleDaggerModule_ProvideNmfrTicketWidgetProductRepositoryFactory create(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketWidgetProductRepository> repositoryProvider) {
    return new NmfrTicketModuleDaggerModule_ProvideNmfrTicketWidgetProductRepositoryFactory(module, repositoryProvider);
  }

  @Override
  public NmfrTicketWidgetProductRepository get() {
    return proxyProvideNmfrTicketWidgetProductRepository(module, repositoryProvider.get());
  }

  public static NmfrTicketWidgetProductRepository proxyProvideNmfrTicketWidgetProductRepository(
      NmfrTicketModuleDaggerModule instance,
      PreferenceNmfrTicketWidgetProductRepository preferenceNmfrTicketWidgetProductRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetProductRepository(preferenceNmfrTicketWidgetProductRepository));
  }
}
