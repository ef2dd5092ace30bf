package com.obrevik.banner.dashboard.di;

import com.obrevik.banner.dashboard.domain.BannerDashboardItemInteractor;
import com.obrevik.banner.dashboard.domain.DefaultBannerDashboardItemInteractor;

import ui.b_2;

import zj.a_2;

public final class BannerDashboardItemDaggerModule_ProvideBannerDashboardItemInteractorFactory implements a_2<BannerDashboardItemInteractor> {
  private a_2<DefaultBannerDashboardItemInteractor> interactorProvider;

  /**
   * Hands the default interactor to the module's bindInteractor and returns the result typed as
   * the interface.
   */
  public static BannerDashboardItemInteractor provideBannerDashboardItemInteractor(DefaultBannerDashboardItemInteractor interactor) {
    return b_2.c(BannerDashboardItemDaggerModule.bindInteractor(interactor));
  }

  @Override
  public BannerDashboardItemInteractor get() {
    // The default interactor is resolved again on every call.
    return provideBannerDashboardItemInteractor(interactorProvider.get());
  }
}
