/*
 * Constructs DefaultSecretInteractor from four collaborators: the user service, the ticket network
 * service, the token repository and the last-shown repository. Each is held as a provider and
 * resolved only when get is called, so building the factory calls none of them. create and the
 * constructor do the same wiring, and newInstance holds the single call to the interactor's
 * constructor.
 */
package com.obrevik.nmfrticket.secret.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultSecretInteractor_Factory implements Provider<DefaultSecretInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

  private final Provider<NmfrTicketTokenRepository> tokenRepositoryProvider;

  private final Provider<NmfrTicketLastShownRepository> lastShownRepositoryProvider;

  public DefaultSecretInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider,
      Provider<NmfrTicketTokenRepository> tokenRepositoryProvider,
      Provider<NmfrTicketLastShownRepository> lastShownRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.lastShownRepositoryProvider = lastShownRepositoryProvider;
  }

  /**
   * Resolves all four providers on each call, left to right in argument order, and builds a new
   * interactor; a provider that throws stops construction before any later provider is asked.
   */
  @Override
  public DefaultSecretInteractor get() {
    return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get(), tokenRepositoryProvider.get(), lastShownRepositoryProvider.get());
  }

  public static DefaultSecretInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider,
      Provider<NmfrTicketTokenRepository> tokenRepositoryProvider,
      Provider<NmfrTicketLastShownRepository> lastShownRepositoryProvider) {
    return new DefaultSecretInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider, tokenRepositoryProvider, lastShownRepositoryProvider);
  }

  /**
   * Argument order must match the DefaultSecretInteractor constructor; because the four types
   * differ, a mismatch fails to compile rather than silently swapping values.
   */
  public static DefaultSecretInteractor newInstance(UserService userService,
      NmfrTicketService nmfrTicketService, NmfrTicketTokenRepository tokenRepository,
      NmfrTicketLastShownRepository lastShownRepository) {
    return new DefaultSecretInteractor(userService, nmfrTicketService, tokenRepository, lastShownRepository);
  }
}
