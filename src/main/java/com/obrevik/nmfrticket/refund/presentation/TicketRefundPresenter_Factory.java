/*
 * Builds TicketRefundPresenter instances for a dependency-injection container by taking the two
 * navigators from their providers and passing them to the presenter's constructor. create wraps
 * the providers in a factory. get resolves them on each call. newInstance does the construction
 * itself, so callers that already hold both navigators can skip the providers.
 */
package com.obrevik.nmfrticket.refund.presentation;

import com.obrevik.common.navigation.NmfrTicketModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class TicketRefundPresenter_Factory implements Provider<TicketRefundPresenter> {
  private final Provider<NmfrTicketModuleNavigator> ticketModuleNavigatorProvider;

  private final Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  public TicketRefundPresenter_Factory(
      Provider<NmfrTicketModuleNavigator> ticketModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    this.ticketModuleNavigatorProvider = ticketModuleNavigatorProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
  }

  /**
   * Each call takes values from both providers and constructs a new presenter; whether presenters
   * share navigators depends on how those providers are scoped.
   */
  @Override
  public TicketRefundPresenter get() {
    return newInstance(
        ticketModuleNavigatorProvider.get(), tabbedFrameNavigatorProvider.get());
  }

  public static TicketRefundPresenter_Factory create(
      Provider<NmfrTicketModuleNavigator> ticketModuleNavigatorProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider) {
    return new TicketRefundPresenter_Factory(
        ticketModuleNavigatorProvider, tabbedFrameNavigatorProvider);
  }

  public static TicketRefundPresenter newInstance(
      NmfrTicketModuleNavigator ticketModuleNavigator,
      TabbedFrameModuleNavigator tabbedFrameNavigator) {
    return new TicketRefundPresenter(ticketModuleNavigator, tabbedFrameNavigator);
  }
}
