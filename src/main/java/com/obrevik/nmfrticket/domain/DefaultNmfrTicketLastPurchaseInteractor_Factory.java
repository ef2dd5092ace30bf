/*
 * Assembles a DefaultNmfrTicketLastPurchaseInteractor from a UserService, an NmfrTicketService and
 * an NmfrTicketLastPurchasedRepository. The factory keeps only providers. Its get() pulls all
 * three dependencies and passes them, in that order, to the interactor's constructor through
 * newInstance, so every get() call builds a new interactor. Callers that already hold the
 * dependencies can call newInstance directly and bypass the providers.
 */
package com.obrevik.nmfrticket.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultNmfrTicketLastPurchaseInteractor_Factory implements Provider<DefaultNmfrTicketLastPurchaseInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrTicketService> ticketServiceProvider;

  private final Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider;

  public DefaultNmfrTicketLastPurchaseInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrTicketService> ticketServiceProvider,
      Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.lastPurchasedRepositoryProvider = lastPurchasedRepositoryProvider;
  }

  public static DefaultNmfrTicketLastPurchaseInteractor_Factory create(
      Provider<UserService> userServiceProvider, Provider<NmfrTicketService> ticketServiceProvider,
      Provider<NmfrTicketLastPurchasedRepository> lastPurchasedRepositoryProvider) {
    return new DefaultNmfrTicketLastPurchaseInteractor_Factory(userServiceProvider, ticketServiceProvider, lastPurchasedRepositoryProvider);
  }

  public static DefaultNmfrTicketLastPurchaseInteractor newInstance(UserService userService,
      NmfrTicketService ticketService, NmfrTicketLastPurchasedRepository lastPurchasedRepository) {
    return new DefaultNmfrTicketLastPurchaseInteractor(userService, ticketService, lastPurchasedRepository);
  }

  @Override
  public DefaultNmfrTicketLastPurchaseInteractor get() {
    // The three providers are asked left to right, starting with the user service, and their
    // results are passed on without any null check here.
    return newInstance(userServiceProvider.get(), ticketServiceProvider.get(), lastPurchasedRepositoryProvider.get());
  }
}
