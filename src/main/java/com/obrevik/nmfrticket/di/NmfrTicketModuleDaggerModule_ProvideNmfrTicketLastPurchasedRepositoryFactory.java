/*
 * Supplies NmfrTicketLastPurchasedRepository to the Dagger graph. get first resolves a
 * PreferenceNmfrTicketLastPurchasedRepository from the injected provider. It then passes that
 * object to provideLastPurchasedRepository on the stored module, whose return is typed as the
 * interface. A null from that method becomes a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastPurchasedRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastPurchasedRepositoryFactory implements Provider<NmfrTicketLastPurchasedRepository> {
  private final NmfrTicketModuleDaggerModule module;

  private final Provider<PreferenceNmfrTicketLastPurchasedRepository> repositoryProvider;

  public NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastPurchasedRepositoryFactory(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketLastPurchasedRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NmfrTicketLastPurchasedRepository get() {
    return proxyProvideNmfrTicketLastPurchasedRepository(module, repositoryProvider.get());
  }

  public static NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastPurchasedRepositoryFactory create(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketLastPurchasedRepository> repositoryProvider) {
    return new NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastPurchasedRepositoryFactory(module, repositoryProvider);
  }

  public static NmfrTicketLastPurchasedRepository proxyProvideNmfrTicketLastPurchasedRepository(
      NmfrTicketModuleDaggerModule instance,
      PreferenceNmfrTicketLastPurchasedRepository preferenceNmfrTicketLastPurchasedRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastPurchasedRepository(preferenceNmfrTicketLastPurchasedRepository));
  }
}
