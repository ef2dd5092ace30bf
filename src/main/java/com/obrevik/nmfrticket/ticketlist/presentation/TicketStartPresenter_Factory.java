/*
 * Builds TicketStartPresenter from the same two dependencies as TicketListPresenter, the
 * TicketListInteractor and the internal navigator, plus the user-module navigator. The constructor
 * or create stores the three providers, and they are resolved only in get. get then passes the
 * results to newInstance, which makes the one call to the presenter's constructor.
 */
package com.obrevik.nmfrticket.ticketlist.presentation;

import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor;

import javax.inject.Provider;

public final class TicketStartPresenter_Factory implements Provider<TicketStartPresenter> {
  private final Provider<TicketListInteractor> interactorProvider;

  private final Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  public TicketStartPresenter_Factory(Provider<TicketListInteractor> interactorProvider,
      Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.internalNavigatorProvider = internalNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
  }

  /**
   * Resolves the interactor, the internal navigator and the user-module navigator in that order
   * and builds a new presenter per call; an exception from one provider stops the later ones from
   * being called.
   */
  @Override
  public TicketStartPresenter get() {
    return newInstance(interactorProvider.get(), internalNavigatorProvider.get(), userModuleNavigatorProvider.get());
  }

  public static TicketStartPresenter_Factory create(
      Provider<TicketListInteractor> interactorProvider,
      Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    return new TicketStartPresenter_Factory(interactorProvider, internalNavigatorProvider, userModuleNavigatorProvider);
  }

  /**
   * Can be called directly with dependencies that are already built, skipping the providers
   * entirely.
   */
  public static TicketStartPresenter newInstance(TicketListInteractor interactor,
      NmfrTicketModuleInternalNavigator internalNavigator,
      UserModuleNavigator userModuleNavigator) {
    return new TicketStartPresenter(interactor, internalNavigator, userModuleNavigator);
  }
}
