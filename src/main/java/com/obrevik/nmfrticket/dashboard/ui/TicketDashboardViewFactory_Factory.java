/*
 * Builds TicketDashboardViewFactory objects, each wrapping a TicketDashboardPresenter pulled from
 * the stored provider. This links presenter creation to view-factory creation in the dashboard
 * chain.
 */
package com.obrevik.nmfrticket.dashboard.ui;

import com.obrevik.nmfrticket.dashboard.presentation.TicketDashboardPresenter;

import javax.inject.Provider;

public final class TicketDashboardViewFactory_Factory implements Provider<TicketDashboardViewFactory> {
  private Provider<TicketDashboardPresenter> presenterProvider;

  public TicketDashboardViewFactory_Factory(Provider<TicketDashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TicketDashboardViewFactory get() {
    // Each call requests a presenter, so a new view factory gets whatever presenter the provider
    // returns at that moment.
    return newInstance(presenterProvider.get());
  }

  public static TicketDashboardViewFactory newInstance(TicketDashboardPresenter presenter) {
    return new TicketDashboardViewFactory(presenter);
  }
}
