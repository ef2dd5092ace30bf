/*
 * Builds TicketListPresenter from a TicketListInteractor and the module's internal navigator,
 * keeping both as providers until get is called. get resolves them and delegates to newInstance,
 * which holds the single call to the presenter's constructor. create is a static alias for the
 * constructor.
 */
package com.obrevik.nmfrticket.ticketlist.presentation;

import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator;
import com.obrevik.nmfrticket.ticketlist.domain.TicketListInteractor;

import javax.inject.Provider;

public final class TicketListPresenter_Factory implements Provider<TicketListPresenter> {
  private final Provider<TicketListInteractor> interactorProvider;

  private final Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider;

  public TicketListPresenter_Factory(Provider<TicketListInteractor> interactorProvider,
      Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.internalNavigatorProvider = internalNavigatorProvider;
  }

  /**
   * A new presenter is built on every call; whether it shares its interactor with other
   * presenters, such as TicketStartPresenter, depends on how the interactor provider is scoped.
   */
  @Override
  public TicketListPresenter get() {
    return newInstance(interactorProvider.get(), internalNavigatorProvider.get());
  }

  public static TicketListPresenter_Factory create(
      Provider<TicketListInteractor> interactorProvider,
      Provider<NmfrTicketModuleInternalNavigator> internalNavigatorProvider) {
    return new TicketListPresenter_Factory(interactorProvider, internalNavigatorProvider);
  }

  public static TicketListPresenter newInstance(TicketListInteractor interactor,
      NmfrTicketModuleInternalNavigator internalNavigator) {
    return new TicketListPresenter(interactor, internalNavigator);
  }
}
