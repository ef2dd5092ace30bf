package com.obrevik.nmfrparking.dashboard.presentation;

import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import zj.a_2;

public final class ParkingDashboardPresenter_Factory implements a_2<ParkingDashboardPresenter> {
  private a_2<TabbedFrameModuleNavigator> navigatorProvider;

  @Override
  public ParkingDashboardPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static ParkingDashboardPresenter newInstance(TabbedFrameModuleNavigator navigator) {
    return new ParkingDashboardPresenter(navigator);
  }
}
