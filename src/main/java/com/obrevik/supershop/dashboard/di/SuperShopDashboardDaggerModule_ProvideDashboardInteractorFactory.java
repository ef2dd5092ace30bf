package com.obrevik.supershop.dashboard.di;

import com.obrevik.supershop.dashboard.domain.DefaultSuperShopDashboardInteractor;
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor;

import ui.b_2;

import zj.a_2;

public final class SuperShopDashboardDaggerModule_ProvideDashboardInteractorFactory implements
    a_2 {
  private a_2<DefaultSuperShopDashboardInteractor> interactorProvider;

  @Override
  public SuperShopDashboardInteractor get() {
    return provideDashboardInteractor(interactorProvider.get());
  }

  /**
   * Callers see only the SuperShopDashboardInteractor interface. The concrete instance goes
   * through SuperShopDashboardDaggerModule.bindInteractor, and that result passes through b_2.c.
   */
  public static SuperShopDashboardInteractor provideDashboardInteractor(
      DefaultSuperShopDashboardInteractor interactor) {
    return b_2.c(SuperShopDashboardDaggerModule.bindInteractor(interactor));
  }
}
