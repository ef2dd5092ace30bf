/*
 * Exposes a DefaultBannerDashboardItemInteractor as the BannerDashboardItemInteractor interface by
 * routing it through BannerDashboardItemDaggerModule.bindInteractor. It has no static create
 * method, unlike the other factories here that wrap a module method, so callers build it through
 * the constructor.
 */
package com.obrevik.banner.dashboard.di;

import com.obrevik.banner.dashboard.domain.BannerDashboardItemInteractor;
import com.obrevik.banner.dashboard.domain.DefaultBannerDashboardItemInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerDashboardItemDaggerModule_ProvideBannerDashboardItemInteractorFactory implements Provider<BannerDashboardItemInteractor> {
  private Provider<DefaultBannerDashboardItemInteractor> interactorProvider;

  public BannerDashboardItemDaggerModule_ProvideBannerDashboardItemInteractorFactory(
      Provider<DefaultBannerDashboardItemInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static BannerDashboardItemInteractor provideBannerDashboardItemInteractor(DefaultBannerDashboardItemInteractor interactor) {
    // A null result from bindInteractor makes the non-null check throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BannerDashboardItemDaggerModule.bindInteractor(interactor));
  }

  @Override
  public BannerDashboardItemInteractor get() {
    return provideBannerDashboardItemInteractor(interactorProvider.get());
  }
}
