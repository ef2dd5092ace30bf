/*
 * Supplies NmfrTicketLastShownRepository to the Dagger graph. get resolves a
 * PreferenceNmfrTicketLastShownRepository from the injected provider and hands it to
 * provideLastShownRepository on the stored module, which returns the interface type.
 * checkNotNullFromProvides throws NullPointerException if that method returns null.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastShownRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastShownRepositoryFactory implements Provider<NmfrTicketLastShownRepository> {
  private final NmfrTicketModuleDaggerModule module;

  private final Provider<PreferenceNmfrTicketLastShownRepository> repositoryProvider;

  public NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastShownRepositoryFactory(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketLastShownRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NmfrTicketLastShownRepository get() {
    return proxyProvideNmfrTicketLastShownRepository(module, repositoryProvider.get());
  }

  public static NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastShownRepositoryFactory create(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketLastShownRepository> repositoryProvider) {
    return new NmfrTicketModuleDaggerModule_ProvideNmfrTicketLastShownRepositoryFactory(module, repositoryProvider);
  }

  public static NmfrTicketLastShownRepository proxyProvideNmfrTicketLastShownRepository(
      NmfrTicketModuleDaggerModule instance,
      PreferenceNmfrTicketLastShownRepository preferenceNmfrTicketLastShownRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLastShownRepository(preferenceNmfrTicketLastShownRepository));
  }
}
