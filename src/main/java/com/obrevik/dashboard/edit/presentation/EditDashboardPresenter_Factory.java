/*
 * Builds an EditDashboardPresenter from four providers: the dashboard, navigator, module
 * configuration and item-order repository. Each get() pulls one value from every provider, in that
 * order, and passes them to newEditDashboardPresenter, which calls the constructor. No result is
 * cached, so every get() yields a new presenter, while whether its dependencies are shared depends
 * on the providers passed to create.
 */
package com.obrevik.dashboard.edit.presentation;

import com.obrevik.common.Dashboard;
import com.obrevik.common.navigation.DashboardModuleNavigator;
import com.obrevik.dashboard.DashboardModule;
import com.obrevik.dashboard.domain.DashboardItemOrderRepository;

import javax.inject.Provider;

public final class EditDashboardPresenter_Factory implements Provider<EditDashboardPresenter> {
  private Provider<Dashboard> dashboardProvider;

  private Provider<DashboardModuleNavigator> navigatorProvider;

  private Provider<DashboardModule.ModuleConfiguration> configurationProvider;

  private Provider<DashboardItemOrderRepository> repositoryProvider;

  public EditDashboardPresenter_Factory(Provider<Dashboard> dashboardProvider,
      Provider<DashboardModuleNavigator> navigatorProvider,
      Provider<DashboardModule.ModuleConfiguration> configurationProvider,
      Provider<DashboardItemOrderRepository> repositoryProvider) {
    this.dashboardProvider = dashboardProvider;
    this.navigatorProvider = navigatorProvider;
    this.configurationProvider = configurationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only stores the four providers; none of them is queried until get() is called.
   */
  public static EditDashboardPresenter_Factory create(Provider<Dashboard> dashboardProvider,
      Provider<DashboardModuleNavigator> navigatorProvider,
      Provider<DashboardModule.ModuleConfiguration> configurationProvider,
      Provider<DashboardItemOrderRepository> repositoryProvider) {
    return new EditDashboardPresenter_Factory(dashboardProvider, navigatorProvider, configurationProvider, repositoryProvider);
  }

  @Override
  public EditDashboardPresenter get() {
    // Java evaluates the arguments left to right, so the dashboard is fetched first and the
    // repository last; if an earlier provider throws, later ones are never asked.
    return newEditDashboardPresenter(dashboardProvider.get(), navigatorProvider.get(), configurationProvider.get(), repositoryProvider.get());
  }

  /**
   * Proxies {@link EditDashboardPresenter#EditDashboardPresenter(Dashboard, DashboardModuleNavigator, DashboardModule.ModuleConfiguration, DashboardItemOrderRepository)}.
   */
  public static EditDashboardPresenter newEditDashboardPresenter(Dashboard dashboard,
      DashboardModuleNavigator navigator, DashboardModule.ModuleConfiguration configuration,
      DashboardItemOrderRepository repository) {
    return new EditDashboardPresenter(dashboard, navigator, configuration, repository);
  }
}
