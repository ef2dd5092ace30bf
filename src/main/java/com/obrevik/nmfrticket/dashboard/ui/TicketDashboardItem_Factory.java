/*
 * Builds TicketDashboardItem objects from a TicketDashboardViewFactory. The view factory is
 * requested from the stored provider anew on each get.
 */
package com.obrevik.nmfrticket.dashboard.ui;

import javax.inject.Provider;

public final class TicketDashboardItem_Factory implements Provider<TicketDashboardItem> {
  private Provider<TicketDashboardViewFactory> viewFactoryProvider;

  public TicketDashboardItem_Factory(Provider<TicketDashboardViewFactory> viewFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public TicketDashboardItem get() {
    // Nothing is cached, so every call yields a separate item.
    return newInstance(viewFactoryProvider.get());
  }

  public static TicketDashboardItem newInstance(TicketDashboardViewFactory viewFactory) {
    return new TicketDashboardItem(viewFactory);
  }
}
