/*
 * Builds the DashboardItemOrderRepository by taking a PreferenceDashboardItemOrderRepository from
 * the given provider and handing it to the module's provideDashboardItemOrderRepository, which
 * decides what is exposed under the interface type. Nothing is cached here: each get() pulls a new
 * argument from repositoryProvider and calls the module again.
 */
package com.obrevik.dashboard.di;

import com.obrevik.dashboard.domain.DashboardItemOrderRepository;
import com.obrevik.dashboard.domain.PreferenceDashboardItemOrderRepository;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardModuleDaggerModule_ProvideDashboardItemOrderRepositoryFactory implements Provider<DashboardItemOrderRepository> {
  private final DashboardModuleDaggerModule module;

  private final Provider<PreferenceDashboardItemOrderRepository> repositoryProvider;

  public DashboardModuleDaggerModule_ProvideDashboardItemOrderRepositoryFactory(
      DashboardModuleDaggerModule module,
      Provider<PreferenceDashboardItemOrderRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardItemOrderRepository get() {
    // The argument is fetched before the module call, so a failing repository provider stops the
    // module method from running.
    return proxyProvideDashboardItemOrderRepository(module, repositoryProvider.get());
  }

  public static DashboardModuleDaggerModule_ProvideDashboardItemOrderRepositoryFactory create(DashboardModuleDaggerModule module,
      Provider<PreferenceDashboardItemOrderRepository> repositoryProvider) {
    return new DashboardModuleDaggerModule_ProvideDashboardItemOrderRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link DashboardModuleDaggerModule#provideDashboardItemOrderRepository(PreferenceDashboardItemOrderRepository)}.
   */
  public static DashboardItemOrderRepository proxyProvideDashboardItemOrderRepository(
      DashboardModuleDaggerModule instance,
      PreferenceDashboardItemOrderRepository repository) {
    // A null result from the module throws NullPointerException instead of reaching the
    // presenters.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardItemOrderRepository(repository));
  }
}
