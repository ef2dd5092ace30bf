package com.obrevik.nmfrticket.dashboard.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import zj.a_2;

public final class TicketDashboardPresenter_Factory implements a_2<TicketDashboardPresenter> {
  private a_2<TabbedFrameModuleNavigator> navigatorProvider;

  @Override
  public TicketDashboardPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  /**
   * Builds a new presenter around the given navigator on every call; no instance is shared.
   */
  public static TicketDashboardPresenter newInstance(
      TabbedFrameModuleNavigator navigator) {
    return new TicketDashboardPresenter(navigator);
  }
}
