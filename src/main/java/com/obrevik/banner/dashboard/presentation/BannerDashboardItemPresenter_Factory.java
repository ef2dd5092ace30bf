/*
 * Assembles a BannerDashboardItemPresenter from six providers: the dashboard interactor, the
 * banner module configuration, and navigators for the tabbed frame, article, coupon and places
 * modules. The constructor only stores the providers, and each get() call resolves all six and
 * builds a presenter through newInstance. Nothing is cached here, so every get() produces a
 * distinct presenter.
 */
package com.obrevik.banner.dashboard.presentation;

import com.obrevik.banner.BannerModule;
import com.obrevik.banner.dashboard.domain.BannerDashboardItemInteractor;
import com.obrevik.common.navigation.ArticleModuleNavigator;
import com.obrevik.common.navigation.CouponModuleNavigator;
import com.obrevik.common.navigation.PlacesModuleNavigator;
import com.obrevik.common.navigation.TabbedFrameModuleNavigator;

import javax.inject.Provider;

public final class BannerDashboardItemPresenter_Factory implements Provider<BannerDashboardItemPresenter> {
  private Provider<BannerDashboardItemInteractor> interactorProvider;

  private Provider<BannerModule.ModuleConfiguration> configurationProvider;

  private Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider;

  private Provider<ArticleModuleNavigator> articleNavigatorProvider;

  private Provider<CouponModuleNavigator> couponNavigatorProvider;

  private Provider<PlacesModuleNavigator> placesNavigatorProvider;

  /**
   * The providers are stored in the same order as the newInstance parameters, and get() reads them
   * in that order.
   */
  public BannerDashboardItemPresenter_Factory(
      Provider<BannerDashboardItemInteractor> interactorProvider,
      Provider<BannerModule.ModuleConfiguration> configurationProvider,
      Provider<TabbedFrameModuleNavigator> tabbedFrameNavigatorProvider,
      Provider<ArticleModuleNavigator> articleNavigatorProvider,
      Provider<CouponModuleNavigator> couponNavigatorProvider,
      Provider<PlacesModuleNavigator> placesNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.configurationProvider = configurationProvider;
    this.tabbedFrameNavigatorProvider = tabbedFrameNavigatorProvider;
    this.articleNavigatorProvider = articleNavigatorProvider;
    this.couponNavigatorProvider = couponNavigatorProvider;
    this.placesNavigatorProvider = placesNavigatorProvider;
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without touching any provider.
   */
  public static BannerDashboardItemPresenter newInstance(
      BannerDashboardItemInteractor interactor, BannerModule.ModuleConfiguration configuration,
      TabbedFrameModuleNavigator tabbedFrameNavigator, ArticleModuleNavigator articleNavigator,
      CouponModuleNavigator couponNavigator, PlacesModuleNavigator placesNavigator) {
    return new BannerDashboardItemPresenter(interactor, configuration, tabbedFrameNavigator, articleNavigator, couponNavigator, placesNavigator);
  }

  @Override
  public BannerDashboardItemPresenter get() {
    // Providers are called left to right, from the interactor to the places navigator, so if one
    // throws, none of the later ones is called.
    return newInstance(interactorProvider.get(), configurationProvider.get(), tabbedFrameNavigatorProvider.get(), articleNavigatorProvider.get(), couponNavigatorProvider.get(), placesNavigatorProvider.get());
  }
}
