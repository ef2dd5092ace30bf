/*
 * Produces DashboardPresenter instances from four providers: the dashboard, its navigator, the
 * module configuration and the item order repository. Unlike the other factories, its provider
 * fields are not final and are filled in by the static create method after the implicit
 * no-argument constructor runs. A factory built with that constructor alone has null providers,
 * and its get() would throw NullPointerException. create must therefore be used to obtain a
 * working factory.
 */
package com.obrevik.dashboard.dashboard.presentation;

import com.obrevik.common.Dashboard;
import com.obrevik.common.navigation.DashboardModuleNavigator;
import com.obrevik.dashboard.DashboardModule;
import com.obrevik.dashboard.domain.DashboardItemOrderRepository;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Provider {
  private Provider<Dashboard> dashboardProvider;

  private Provider<DashboardModuleNavigator> navigatorProvider;

  private Provider<DashboardModule.ModuleConfiguration> configurationProvider;

  private Provider<DashboardItemOrderRepository> repositoryProvider;

  public static DashboardPresenter_Factory create(Provider<Dashboard> dashboardProvider,
      Provider<DashboardModuleNavigator> navigatorProvider,
      Provider<DashboardModule.ModuleConfiguration> configurationProvider,
      Provider<DashboardItemOrderRepository> repositoryProvider) {
    // Builds an empty factory and assigns each provider field one by one; all four must be set
    // before get() is called.
    DashboardPresenter_Factory factory = new DashboardPresenter_Factory();
    factory.dashboardProvider = dashboardProvider;
    factory.navigatorProvider = navigatorProvider;
    factory.configurationProvider = configurationProvider;
    factory.repositoryProvider = repositoryProvider;
    return factory;
  }

  @Override
  public DashboardPresenter get() {
    // Resolves the four providers in constructor order (dashboard, navigator, configuration,
    // repository) on every call and builds a new presenter each time.
    return newInstance(dashboardProvider.get(), navigatorProvider.get(), configurationProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds directly from already resolved values, bypassing the providers; get() delegates here.
   */
  public static DashboardPresenter newInstance(Dashboard dashboard, DashboardModuleNavigator navigator,
      DashboardModule.ModuleConfiguration configuration, DashboardItemOrderRepository repository) {
    return new DashboardPresenter(dashboard, navigator, configuration, repository);
  }
}
