/*
 * Supplies a SuperShopDashboardInteractor for dependency injection by taking a
 * DefaultSuperShopDashboardInteractor from the stored provider and passing it through the module's
 * binding method. get() resolves the concrete interactor on each call and delegates to
 * provideDashboardInteractor.
 */
package com.obrevik.supershop.dashboard.di;

import com.obrevik.supershop.dashboard.domain.DefaultSuperShopDashboardInteractor;
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuperShopDashboardDaggerModule_ProvideDashboardInteractorFactory implements
    Provider {
  private Provider<DefaultSuperShopDashboardInteractor> interactorProvider;

  public SuperShopDashboardDaggerModule_ProvideDashboardInteractorFactory(
      Provider<DefaultSuperShopDashboardInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SuperShopDashboardInteractor get() {
    return provideDashboardInteractor(interactorProvider.get());
  }

  /**
   * Callers see only the SuperShopDashboardInteractor interface. The concrete instance goes
   * through SuperShopDashboardDaggerModule.bindInteractor, and that result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SuperShopDashboardInteractor provideDashboardInteractor(
      DefaultSuperShopDashboardInteractor interactor) {
    // If bindInteractor returns null, checkNotNullFromProvides throws rather than passing null on
    // to whoever asked for the interactor.
    return Preconditions.checkNotNullFromProvides(SuperShopDashboardDaggerModule.bindInteractor(interactor));
  }
}
