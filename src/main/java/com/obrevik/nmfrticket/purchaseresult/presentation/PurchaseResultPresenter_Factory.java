/*
 * Produces PurchaseResultPresenter objects from a last-purchase interactor and two navigators, one
 * for the ticket module and one for the tabbed frame. There is no static create method, so a
 * factory comes only from the public constructor. get() asks each provider once per call and
 * returns a new presenter every time. newInstance lets callers that already hold the three
 * dependencies skip the providers.
 */
package com.obrevik.nmfrticket.purchaseresult.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor;

import javax.inject.Provider;

public final class PurchaseResultPresenter_Factory implements Provider<PurchaseResultPresenter> {
  private Provider<NmfrTicketLastPurchaseInteractor> lastPurchaseInteractorProvider;

  private Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider;

  public PurchaseResultPresenter_Factory(
      Provider<NmfrTicketLastPurchaseInteractor> lastPurchaseInteractorProvider,
      Provider<NmfrTicketModuleNavigator> nmfrTicketModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameModuleNavigatorProvider) {
    this.lastPurchaseInteractorProvider = lastPurchaseInteractorProvider;
    this.nmfrTicketModuleNavigatorProvider = nmfrTicketModuleNavigatorProvider;
    this.tabbedFrameModuleNavigatorProvider = tabbedFrameModuleNavigatorProvider;
  }

  @Override
  public PurchaseResultPresenter get() {
    // The providers are resolved in constructor order: interactor, ticket-module navigator,
    // tabbed-frame navigator.
    return newInstance(
        lastPurchaseInteractorProvider.get(),
        nmfrTicketModuleNavigatorProvider.get(),
        tabbedFrameModuleNavigatorProvider.get());
  }

  public static PurchaseResultPresenter newInstance(
      NmfrTicketLastPurchaseInteractor lastPurchaseInteractor,
      NmfrTicketModuleNavigator nmfrTicketModuleNavigator,
      TabbedFrameModuleNavigator tabbedFrameModuleNavigator) {
    return new PurchaseResultPresenter(
        lastPurchaseInteractor, nmfrTicketModuleNavigator, tabbedFrameModuleNavigator);
  }
}
