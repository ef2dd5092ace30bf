/*
 * Builds DefaultPurchaseSummaryInteractor instances from a user service, a billing service and a
 * ticket service. Each get() call resolves all three providers afresh and passes them to
 * newInstance, which calls the constructor directly. The static create method wraps three
 * providers in a new factory without resolving any of them.
 */
package com.obrevik.nmfrticket.purchasesummary.domain;

import com.obrevik.billing.network.BillingService;
import com.obrevik.common.user.UserService;
import com.obrevik.nmfrticket.network.NmfrTicketService;

import javax.inject.Provider;

public final class DefaultPurchaseSummaryInteractor_Factory implements Provider<DefaultPurchaseSummaryInteractor> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<NmfrTicketService> nmfrTicketServiceProvider;

  public DefaultPurchaseSummaryInteractor_Factory(Provider<UserService> userServiceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.nmfrTicketServiceProvider = nmfrTicketServiceProvider;
  }

  @Override
  public DefaultPurchaseSummaryInteractor get() {
    // Providers are resolved left to right: user, billing, then ticket service. An exception from
    // an earlier one stops the later ones being asked.
    return newInstance(userServiceProvider.get(), billingServiceProvider.get(), nmfrTicketServiceProvider.get());
  }

  public static DefaultPurchaseSummaryInteractor_Factory create(
      Provider<UserService> userServiceProvider, Provider<BillingService> billingServiceProvider,
      Provider<NmfrTicketService> nmfrTicketServiceProvider) {
    return new DefaultPurchaseSummaryInteractor_Factory(userServiceProvider, billingServiceProvider, nmfrTicketServiceProvider);
  }

  /**
   * No null checks are made on any service before construction.
   */
  public static DefaultPurchaseSummaryInteractor newInstance(UserService userService,
      BillingService billingService, NmfrTicketService nmfrTicketService) {
    return new DefaultPurchaseSummaryInteractor(userService, billingService, nmfrTicketService);
  }
}
