/*
 * Supplies NmfrTicketPendingPurchaseRepository to the Dagger graph. Construction stores the module
 * and a provider of PreferenceNmfrTicketPendingPurchaseRepository; nothing resolves until get. get
 * obtains the preference-backed repository, passes it to providePendingPurchaseRepository on the
 * module, and lets checkNotNullFromProvides throw NullPointerException on a null result.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketPendingPurchaseRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideNmfrTicketPendingPurchaseRepositoryFactory implements Provider<NmfrTicketPendingPurchaseRepository> {
  private final NmfrTicketModuleDaggerModule module;

  private final Provider<PreferenceNmfrTicketPendingPurchaseRepository> repositoryProvider;

  public NmfrTicketModuleDaggerModule_ProvideNmfrTicketPendingPurchaseRepositoryFactory(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketPendingPurchaseRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NmfrTicketPendingPurchaseRepository get() {
    return proxyProvideNmfrTicketPendingPurchaseRepository(module, repositoryProvider.get());
  }

  public static NmfrTicketModuleDaggerModule_ProvideNmfrTicketPendingPurchaseRepositoryFactory create(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketPendingPurchaseRepository> repositoryProvider) {
    return new NmfrTicketModuleDaggerModule_ProvideNmfrTicketPendingPurchaseRepositoryFactory(module, repositoryProvider);
  }

  public static NmfrTicketPendingPurchaseRepository proxyProvideNmfrTicketPendingPurchaseRepository(
      NmfrTicketModuleDaggerModule instance,
      PreferenceNmfrTicketPendingPurchaseRepository preferenceNmfrTicketPendingPurchaseRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePendingPurchaseRepository(preferenceNmfrTicketPendingPurchaseRepository));
  }
}
