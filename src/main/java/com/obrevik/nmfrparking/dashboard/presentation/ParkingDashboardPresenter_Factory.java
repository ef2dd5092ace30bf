/*
 * Supplies ParkingDashboardPresenter objects: get() reads the navigator Provider given to the
 * constructor on each call and passes the result to newInstance. Every call therefore builds a new
 * presenter around the navigator returned at that moment.
 */
package com.obrevik.nmfrparking.dashboard.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class ParkingDashboardPresenter_Factory implements Provider<ParkingDashboardPresenter> {
  private Provider<TabbedFrameModuleNavigator> navigatorProvider;

  public ParkingDashboardPresenter_Factory(Provider<TabbedFrameModuleNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ParkingDashboardPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static ParkingDashboardPresenter newInstance(TabbedFrameModuleNavigator navigator) {
    return new ParkingDashboardPresenter(navigator);
  }
}
