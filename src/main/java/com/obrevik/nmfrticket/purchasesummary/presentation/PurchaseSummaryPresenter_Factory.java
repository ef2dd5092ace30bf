/*
 * Creates PurchaseSummaryPresenter objects from a purchase-summary interactor and three
 * navigators: user module, billing module and ticket module. The four providers are fixed at
 * construction. Each get() resolves them in declaration order and passes the results to
 * newInstance, so every call yields a distinct presenter. create builds the factory from
 * providers, and newInstance serves callers that already hold all four dependencies.
 */
package com.obrevik.nmfrticket.purchasesummary.presentation;

import com.obrevik.common.navigation.BillingModuleNavigator;
import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor;

import javax.inject.Provider;

public final class PurchaseSummaryPresenter_Factory implements Provider<PurchaseSummaryPresenter> {
  private final Provider<PurchaseSummaryInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<BillingModuleNavigator> billingModuleNavigatorProvider;

  private final Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider;

  public PurchaseSummaryPresenter_Factory(Provider<PurchaseSummaryInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<BillingModuleNavigator> billingModuleNavigatorProvider,
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.billingModuleNavigatorProvider = billingModuleNavigatorProvider;
    this.nmfrTicketModuleNavigatorProvider = nmfrTicketModuleNavigatorProvider;
  }

  @Override
  public PurchaseSummaryPresenter get() {
    // No caching happens here. Two calls give two presenters, though they may share dependencies
    // if the providers return shared objects.
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), billingModuleNavigatorProvider.get(), nmfrTicketModuleNavigatorProvider.get());
  }

  public static PurchaseSummaryPresenter_Factory create(
      Provider<PurchaseSummaryInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<BillingModuleNavigator> billingModuleNavigatorProvider,
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider) {
    return new PurchaseSummaryPresenter_Factory(interactorProvider, userModuleNavigatorProvider, billingModuleNavigatorProvider, nmfrTicketModuleNavigatorProvider);
  }

  /**
   * Parameter order mirrors the presenter constructor exactly. Swapping the two navigator
   * arguments of matching position would not compile, since their types differ.
   */
  public static PurchaseSummaryPresenter newInstance(PurchaseSummaryInteractor interactor,
      UserModuleNavigator userModuleNavigator, BillingModuleNavigator billingModuleNavigator,
      NmfrTicketModuleNavigator nmfrTicketModuleNavigator) {
    return new PurchaseSummaryPresenter(interactor, userModuleNavigator, billingModuleNavigator, nmfrTicketModuleNavigator);
  }
}
