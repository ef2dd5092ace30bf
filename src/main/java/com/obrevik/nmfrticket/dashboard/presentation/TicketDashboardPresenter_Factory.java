/*
 * Builds TicketDashboardPresenter objects, each from one TabbedFrameModuleNavigator taken from the
 * provider given at construction. There is no static create method, so callers use the
 * constructor.
 */
package com.obrevik.nmfrticket.dashboard.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class TicketDashboardPresenter_Factory implements Provider<TicketDashboardPresenter> {
  private Provider<TabbedFrameModuleNavigator> navigatorProvider;

  public TicketDashboardPresenter_Factory(Provider<TabbedFrameModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TicketDashboardPresenter get() {
    // A new presenter is built per call, from whatever navigator the provider returns that time.
    return newInstance(navigatorProvider.get());
  }

  public static TicketDashboardPresenter newInstance(
      TabbedFrameModuleNavigator navigator) {
    return new TicketDashboardPresenter(navigator);
  }
}
