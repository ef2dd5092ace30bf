package com.obrevik.nmfrticket.payment.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository;
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import zj.a_2;

/**
 * Assembles DefaultPaymentInteractor from the user service, the ticket service and the token,
 * last-purchased and pending-purchase repositories.
 */
public final class DefaultPaymentInteractor_Factory implements a_2<DefaultPaymentInteractor> {
  private final a_2<UserService> userServiceProvider;

  private final a_2<NmfrTicketService> nmfrTicketServiceProvider;

  private final a_2<NmfrTicketTokenRepository> tokenRepositoryProvider;

  private final a_2<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider;

  private final a_2<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider;

  /**
   * Stores the five providers without calling them, so none is resolved until get(). A null
   * provider fails only then.
   */
  public DefaultPaymentInteractor_Factory(a_2<UserService> userServiceProvider, a_2<NmfrTicketService> nmfrTicketServiceProvider, a_2<NmfrTicketTokenRepository> tokenRepositoryProvider, a_2<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider, a_2<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.lastPurchasedRepositoryProvider = lastPurchasedRepositoryProvider;
    this.pendingPurchaseRepositoryProvider = pendingPurchaseRepositoryProvider;
  }

  @Override
  public DefaultPaymentInteractor get() {
    return new DefaultPaymentInteractor(userServiceProvider.get(), nmfrTicketServiceProvider.get(), tokenRepositoryProvider.get(), lastPurchasedRepositoryProvider.get(), pendingPurchaseRepositoryProvider.get());
  }

  public static DefaultPaymentInteractor_Factory create(a_2<UserService> userServiceProvider, a_2<NmfrTicketService> nmfrTicketServiceProvider, a_2<NmfrTicketTokenRepository> tokenRepositoryProvider, a_2<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider, a_2<NmfrTicketPendingPurchaseRepository> pendingPurchaseRepositoryProvider) {
    return new DefaultPaymentInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider, tokenRepositoryProvider, lastPurchasedRepositoryProvider, pendingPurchaseRepositoryProvider);
  }

  /**
   * The three repository types are distinct, so reordering these arguments fails to compile rather
   * than silently miswiring.
   */
  public static DefaultPaymentInteractor newInstance(UserService userService, NmfrTicketService nmfrTicketService, NmfrTicketTokenRepository tokenRepository, NmfrTicketLastPurchasedRepository lastPurchasedRepository, NmfrTicketPendingPurchaseRepository pendingPurchaseRepository) {
    return new DefaultPaymentInteractor(userService, nmfrTicketService, tokenRepository, lastPurchasedRepository, pendingPurchaseRepository);
  }
}
