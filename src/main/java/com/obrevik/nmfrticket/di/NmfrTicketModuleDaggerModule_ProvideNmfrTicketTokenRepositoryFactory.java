/*
 * Supplies NmfrTicketTokenRepository to the Dagger graph. get resolves a
 * PreferenceNmfrTicketTokenRepository from the stored provider, passes it to
 * provideTokenRepository on the stored module, and returns the interface-typed result.
 * checkNotNullFromProvides makes a null result fail with NullPointerException.
 */
package com.obrevik.nmfrticket.di;

import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketTokenRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NmfrTicketModuleDaggerModule_ProvideNmfrTicketTokenRepositoryFactory implements Provider<NmfrTicketTokenRepository> {
  private final NmfrTicketModuleDaggerModule module;

  private final Provider<PreferenceNmfrTicketTokenRepository> repositoryProvider;

  public NmfrTicketModuleDaggerModule_ProvideNmfrTicketTokenRepositoryFactory(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketTokenRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NmfrTicketTokenRepository get() {
    return proxyProvideNmfrTicketTokenRepository(module, repositoryProvider.get());
  }

  public static NmfrTicketModuleDaggerModule_ProvideNmfrTicketTokenRepositoryFactory create(
      NmfrTicketModuleDaggerModule module,
      Provider<PreferenceNmfrTicketTokenRepository> repositoryProvider) {
    return new NmfrTicketModuleDaggerModule_ProvideNmfrTicketTokenRepositoryFactory(module, repositoryProvider);
  }

  public static NmfrTicketTokenRepository proxyProvideNmfrTicketTokenRepository(
      NmfrTicketModuleDaggerModule instance,
      PreferenceNmfrTicketTokenRepository preferenceNmfrTicketTokenRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(preferenceNmfrTicketTokenRepository));
  }
}
