/*
 * Creates PurchasePreparePresenter objects wired with a purchase-prepare interactor, a user-module
 * navigator and the ticket module's internal navigator. The three providers are stored once at
 * construction. get() resolves them in that fixed order and hands the results to newInstance,
 * which calls the presenter constructor. create and newInstance are static entry points: one for
 * callers wanting a reusable factory, one for callers already holding the dependencies.
 */
package com.obrevik.nmfrticket.purchaseprepare.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;
import com.obrevik.nmfrticket.purchaseprepare.domain.PurchasePrepareInteractor;

import javax.inject.Provider;

public final class PurchasePreparePresenter_Factory implements Provider<PurchasePreparePresenter> {
  private final Provider<PurchasePrepareInteractor> interactorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  private final Provider<NmfrTicketModuleInternalNavigator> nmfrTicketModuleInternalNavigatorProvider;

  public PurchasePreparePresenter_Factory(Provider<PurchasePrepareInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrTicketModuleInternalNavigator> nmfrTicketModuleInternalNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.nmfrTicketModuleInternalNavigatorProvider = nmfrTicketModuleInternalNavigatorProvider;
  }

  @Override
  public PurchasePreparePresenter get() {
    // Nothing is cached here, so each call builds a fresh presenter even when the providers return
    // shared objects.
    return newInstance(interactorProvider.get(), userModuleNavigatorProvider.get(), nmfrTicketModuleInternalNavigatorProvider.get());
  }

  public static PurchasePreparePresenter_Factory create(
      Provider<PurchasePrepareInteractor> interactorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<NmfrTicketModuleInternalNavigator> nmfrTicketModuleInternalNavigatorProvider) {
    return new PurchasePreparePresenter_Factory(interactorProvider, userModuleNavigatorProvider, nmfrTicketModuleInternalNavigatorProvider);
  }

  /**
   * Argument order must match the presenter constructor: interactor, user navigator, internal
   * navigator.
   */
  public static PurchasePreparePresenter newInstance(PurchasePrepareInteractor interactor,
      UserModuleNavigator userModuleNavigator,
      NmfrTicketModuleInternalNavigator nmfrTicketModuleInternalNavigator) {
    return new PurchasePreparePresenter(interactor, userModuleNavigator, nmfrTicketModuleInternalNavigator);
  }
}
