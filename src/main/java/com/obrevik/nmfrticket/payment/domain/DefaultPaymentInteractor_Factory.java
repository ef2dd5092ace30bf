/*
 * Builds DefaultPaymentInteractor objects from a user service, the ticket network service and
 * three repositories for the token, the last purchase and a pending purchase. The constructor and
 * create() only store five providers, and nothing is resolved until get(). get() asks each
 * provider once and passes the values positionally to the interactor constructor. newInstance
 * takes the five values directly for callers that already hold them.
 */
package com.obrevik.nmfrticket.payment.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultPaymentInteractor_Factory implements Provider<DefaultPaymentInteractor> {
  /**
   * There is one provider per constructor argument. None is checked for null here, so a missing
   * provider only fails with a NullPointerException when get() runs.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

  private final Provider<NmfrTicketTokenRepository> tokenRepositoryProvider;

  private final Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider;

  private final Provider<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider;

  public DefaultPaymentInteractor_Factory(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider, Provider<NmfrTicketTokenRepository> tokenRepositoryProvider, Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider, Provider<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.lastPurchasedRepositoryProvider = lastPurchasedRepositoryProvider;
    this.pendingPurchaseRepositoryProvider = pendingPurchaseRepositoryProvider;
  }

  @Override
  public DefaultPaymentInteractor get() {
    // Providers are queried left to right in constructor order: user service, ticket service,
    // token, last purchased, pending purchase. An exception from one provider leaves the later
    // ones unasked. Each successful call constructs a new interactor.
    return new DefaultPaymentInteractor(userServiceProvider.get(), nmfrTicketServiceProvider.get(), tokenRepositoryProvider.get(), lastPurchasedRepositoryProvider.get(), pendingPurchaseRepositoryProvider.get());
  }

  public static DefaultPaymentInteractor_Factory create(Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider, Provider<NmfrTicketTokenRepository> tokenRepositoryProvider, Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider, Provider<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider) {
    return new DefaultPaymentInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider, tokenRepositoryProvider, lastPurchasedRepositoryProvider, pendingPurchaseRepositoryProvider);
  }

  /**
   * The parameter order matches the constructor's, so this path and get() produce interactors
   * wired the same way.
   */
  public static DefaultPaymentInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService, NmfrTicketTokenRepository tokenRepository, NmfrTicketLastPurchasedRepository lastPurchasedRepository, NmfrTicketPendingPurchaseRepository pendingPurchaseRepository) {
    return new DefaultPaymentInteractor(userService, nmfrTicketService, tokenRepository, lastPurchasedRepository, pendingPurchaseRepository);
  }
}
