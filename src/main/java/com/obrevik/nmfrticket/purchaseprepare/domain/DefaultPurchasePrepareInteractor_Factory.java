/*
 * Builds a new DefaultPurchasePrepareInteractor from a UserService and an NmfrTicketService, each
 * pulled from its own provider on every get() call.
 */
package com.obrevik.nmfrticket.purchaseprepare.domain;

import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultPurchasePrepareInteractor_Factory implements Provider<DefaultPurchasePrepareInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

  public DefaultPurchasePrepareInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
  }

  @Override
  public DefaultPurchasePrepareInteractor get() {
    // Both providers are queried on each call, the user service first. If the first throws, the
    // ticket service provider is never asked.
    return newInstance(userServiceProvider.get(), nmfrTicketServiceProvider.get());
  }

  public static DefaultPurchasePrepareInteractor_Factory create(
      Provider<UserService> userServiceProvider, Provider<NmfrTicketService> nmfrTicketServiceProvider) {
    return new DefaultPurchasePrepareInteractor_Factory(userServiceProvider, nmfrTicketServiceProvider);
  }

  /**
   * Calls the constructor directly with no null checks, so the interactor receives whatever
   * services are passed.
   */
  public static DefaultPurchasePrepareInteractor newInstance(UserService userService,
      NmfrTicketService nmfrTicketService) {
    return new DefaultPurchasePrepareInteractor(userService, nmfrTicketService);
  }
}
