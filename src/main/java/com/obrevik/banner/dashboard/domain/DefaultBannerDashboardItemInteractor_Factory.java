/*
 * Each get() call constructs a new DefaultBannerDashboardItemInteractor around the BannerService
 * that the stored provider returns at that moment, and newInstance does the same for a caller that
 * already holds a service.
 */
package com.obrevik.banner.dashboard.domain;

import com.obrevik.banner.network.BannerService;

import javax.inject.Provider;

public final class DefaultBannerDashboardItemInteractor_Factory implements Provider<DefaultBannerDashboardItemInteractor> {
  private Provider<BannerService> serviceProvider;

  public DefaultBannerDashboardItemInteractor_Factory(Provider<BannerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static DefaultBannerDashboardItemInteractor newInstance(BannerService service) {
    return new DefaultBannerDashboardItemInteractor(service);
  }

  @Override
  public DefaultBannerDashboardItemInteractor get() {
    return newInstance(serviceProvider.get());
  }
}
