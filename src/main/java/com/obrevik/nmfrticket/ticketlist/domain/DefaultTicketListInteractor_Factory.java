/*
 * Constructs DefaultTicketListInteractor from six collaborators: the user service, the ticket
 * network service, and repositories for the token, the last-shown ticket, a pending purchase and
 * the last purchase. It shares four of these types with the secret interactor's factory and adds
 * the pending-purchase and last-purchased repositories. Providers stay unresolved until get is
 * called, and newInstance is the one place the interactor's constructor is called.
 */
package com.obrevik.nmfrticket.ticketlist.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultTicketListInteractor_Factory implements Provider<DefaultTicketListInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

  private final Provider<NmfrTicketTokenRepository> tokenRepositoryProvider;

  private final Provider<NmfrTicketLastShownRepository> lastShownRepositoryProvider;

  private final Provider<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider;

  private final Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider;

  /**
   * Only stores the six providers and calls none of them, so no dependency is created until get
   * runs.
   */
  public DefaultTicketListInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider,
      Provider<NmfrTicketTokenRepository> tokenRepositoryProvider,
      Provider<NmfrTicketLastShownRepository> lastShownRepositoryProvider,
      Provider<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider,
      Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.lastShownRepositoryProvider = lastShownRepositoryProvider;
    this.pendingPurchaseRepositoryProvider = pendingPurchaseRepositoryProvider;
    this.lastPurchasedRepositoryProvider = lastPurchasedRepositoryProvider;
  }

  /**
   * Resolves the six providers left to right and builds a new interactor on each call; if one
   * provider throws, the providers after it are not called and no interactor is built.
   */
  @Override
  public DefaultTicketListInteractor get() {
    return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get(), tokenRepositoryProvider.get(), lastShownRepositoryProvider.get(), pendingPurchaseRepositoryProvider.get(), lastPurchasedRepositoryProvider.get());
  }

  public static DefaultTicketListInteractor_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider,
      Provider<NmfrTicketTokenRepository> tokenRepositoryProvider,
      Provider<NmfrTicketLastShownRepository> lastShownRepositoryProvider,
      Provider<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider,
      Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider) {
    return new DefaultTicketListInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider, tokenRepositoryProvider, lastShownRepositoryProvider, pendingPurchaseRepositoryProvider, lastPurchasedRepositoryProvider);
  }

  /**
   * Parameters are forwarded to the constructor in the same order; since all six types differ,
   * reordering them without matching the constructor fails to compile.
   */
  public static DefaultTicketListInteractor newInstance(UserService userService,
      NmfrTicketService nmfrTicketService, NmfrTicketTokenRepository tokenRepository,
      NmfrTicketLastShownRepository lastShownRepository,
      NmfrTicketPendingPurchaseRepository pendingPurchaseRepository,
      NmfrTicketLastPurchasedRepository lastPurchasedRepository) {
    return new DefaultTicketListInteractor(userService, nmfrTicketService, tokenRepository, lastShownRepository, pendingPurchaseRepository, lastPurchasedRepository);
  }
}
