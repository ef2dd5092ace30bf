package com.obrevik.banner.dashboard.ui;

import com.obrevik.banner.BannerModule;
import com.obrevik.banner.dashboard.presentation.BannerDashboardItemPresenter;
import com.obrevik.common.media.MediaService;

import zj.a_2;

public final class BannerDashboardItemViewFactory_Factory implements a_2<BannerDashboardItemViewFactory> {
  private a_2<BannerDashboardItemPresenter> presenterProvider;

  private a_2<BannerModule.ModuleConfiguration> configurationProvider;

  private a_2<MediaService> mediaServiceProvider;

  /**
   * Argument order must match the BannerDashboardItemViewFactory constructor: presenter,
   * configuration, media service.
   */
  public static BannerDashboardItemViewFactory newInstance(BannerDashboardItemPresenter presenter,
      BannerModule.ModuleConfiguration configuration, MediaService mediaService) {
    return new BannerDashboardItemViewFactory(presenter, configuration, mediaService);
  }

  @Override
  public BannerDashboardItemViewFactory get() {
    return newInstance(presenterProvider.get(), configurationProvider.get(), mediaServiceProvider.get());
  }
}
