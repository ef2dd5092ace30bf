package com.obrevik.banner.dashboard.domain;

import com.obrevik.banner.network.BannerService;

import zj.a_2;

public final class DefaultBannerDashboardItemInteractor_Factory implements a_2<DefaultBannerDashboardItemInteractor> {
  private a_2<BannerService> serviceProvider;

  /**
   * Wraps the given service in a new interactor on every call; get() resolves the service first.
   */
  public static DefaultBannerDashboardItemInteractor newInstance(BannerService service) {
    return new DefaultBannerDashboardItemInteractor(service);
  }

  @Override
  public DefaultBannerDashboardItemInteractor get() {
    return newInstance(serviceProvider.get());
  }
}
