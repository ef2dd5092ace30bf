package com.obrevik.nmfrticket.purchaseprepare.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor;

import zj.a_2;

/**
 * Builds PurchasePreparePresenter from an interactor and two navigators; nothing is cached here,
 * so each get() returns a new presenter.
 */
public final class PurchasePreparePresenter_Factory implements a_2<PurchasePreparePresenter> {
  private final a_2<PurchasePrepareInteractor> interactorProvider;

  private final a_2<UserModuleNavigator> userModuleNavigatorProvider;

  private final a_2<NmfrTicketModuleInternalNavigator> nmfrTicketModuleInternalNavigatorProvider;

  public PurchasePreparePresenter_Factory(a_2<PurchasePrepareInteractor> interactorProvider,
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<NmfrTicketModuleInternalNavigator> nmfrTicketModuleInternalNavigatorProvider) {
    // Providers are only stored here; no dependency is resolved until get() runs.
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrTicketModuleInternalNavigatorProvider = nmfrTicketModuleInternalNavigatorProvider;
  }

  @Override
  public PurchasePreparePresenter get() {
    // Resolves the interactor, then the user navigator, then the internal navigator, in the
    // presenter constructor's order.
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), nmfrTicketModuleInternalNavigatorProvider.get());
  }

  /**
   * Same as the constructor; it exists as a static entry point that takes the same three
   * providers.
   */
  public static PurchasePreparePresenter_Factory create(
      a_2<PurchasePrepareInteractor> interactorProvider,
      a_2<UserModuleNavigator> userModuleNavigatorProvider,
      a_2<NmfrTicketModuleInternalNavigator> nmfrTicketModuleInternalNavigatorProvider) {
    return new PurchasePreparePresenter_Factory(interactorProvider, userModuleNavigatorProvider, nmfrTicketModuleInternalNavigatorProvider);
  }

  /**
   * Skips the providers for callers that already hold resolved dependencies.
   */
  public static PurchasePreparePresenter newInstance(PurchasePrepareInteractor interactor,
      UserModuleNavigator userModuleNavigator,
      NmfrTicketModuleInternalNavigator nmfrTicketModuleInternalNavigator) {
    return new PurchasePreparePresenter(interactor, userModuleNavigator, nmfrTicketModuleInternalNavigator);
  }
}
