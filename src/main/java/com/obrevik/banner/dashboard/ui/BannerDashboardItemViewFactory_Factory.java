/*
 * Produces a BannerDashboardItemViewFactory wired with a dashboard presenter, the banner module
 * configuration and a MediaService. get() resolves the three providers in that order and
 * constructs a new view factory from them. newInstance does the same construction from values that
 * are already resolved.
 */
package com.obrevik.banner.dashboard.ui;

import com.obrevik.banner.BannerModule;
import com.obrevik.banner.dashboard.presentation.BannerDashboardItemPresenter;
import com.obrevik.common.media.MediaService;

import javax.inject.Provider;

public final class BannerDashboardItemViewFactory_Factory implements Provider<BannerDashboardItemViewFactory> {
  private Provider<BannerDashboardItemPresenter> presenterProvider;

  private Provider<BannerModule.ModuleConfiguration> configurationProvider;

  private Provider<MediaService> mediaServiceProvider;

  public BannerDashboardItemViewFactory_Factory(
      Provider<BannerDashboardItemPresenter> presenterProvider,
      Provider<BannerModule.ModuleConfiguration> configurationProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.configurationProvider = configurationProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  public static BannerDashboardItemViewFactory newInstance(BannerDashboardItemPresenter presenter,
      BannerModule.ModuleConfiguration configuration, MediaService mediaService) {
    return new BannerDashboardItemViewFactory(presenter, configuration, mediaService);
  }

  @Override
  public BannerDashboardItemViewFactory get() {
    // The presenter is fetched from presenterProvider on each call, so each view factory built
    // here gets whatever presenter that provider returns at that moment.
    return newInstance(presenterProvider.get(), configurationProvider.get(), mediaServiceProvider.get());
  }
}
