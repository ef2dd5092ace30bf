package com.obrevik.nmfrticket.dashboard.ui;

import zj.a_2;

public final class TicketDashboardItem_Factory implements a_2<TicketDashboardItem> {
  private a_2<TicketDashboardViewFactory> viewFactoryProvider;

  @Override
  public TicketDashboardItem get() {
    return newInstance(viewFactoryProvider.get());
  }

  /**
   * Each call wraps the given view factory in a new TicketDashboardItem.
   */
  public static TicketDashboardItem newInstance(TicketDashboardViewFactory viewFactory) {
    return new TicketDashboardItem(viewFactory);
  }
}
