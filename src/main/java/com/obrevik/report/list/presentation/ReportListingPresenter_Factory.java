/*
 * Assembles a ReportListingPresenter from five dependencies: the listing interactor, the reporting
 * interactor, navigators for the report and user modules, and the report module configuration.
 * Each dependency is held as a Provider and is resolved only when get() runs, so the constructor
 * and create build none of them. get() resolves all five in constructor order and passes them to
 * newInstance, which can also be called directly with ready instances. No presenter is cached
 * here, so every get() constructs a new one.
 */
package com.obrevik.report.list.presentation;

import com.obrevik.common.navigation.ReportModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.report.ReportModule;
import com.obrevik.report.list.domain.ReportListingInteractor;
import com.obrevik.report.reporting.domain.ReportingInteractor;

import javax.inject.Provider;

public final class ReportListingPresenter_Factory implements Provider {
  private final Provider<ReportListingInteractor> interactorProvider;

  private final Provider<ReportingInteractor> reportingInteractorProvider;

  private final Provider<ReportModuleNavigator> reportModuleNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  /**
   * This provider supplies the nested ModuleConfiguration type of ReportModule, the same type that
   * ReportListFragment_MembersInjector writes into the fragment's configuration field.
   */
  private final Provider<ReportModule.ModuleConfiguration> configurationProvider;

  public ReportListingPresenter_Factory(Provider<ReportListingInteractor> interactorProvider,
      Provider<ReportingInteractor> reportingInteractorProvider,
      Provider<ReportModuleNavigator> reportModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<ReportModule.ModuleConfiguration> configurationProvider) {
    this.interactorProvider = interactorProvider;
    this.reportingInteractorProvider = reportingInteractorProvider;
    this.reportModuleNavigatorProvider = reportModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ReportListingPresenter_Factory create(
      Provider<ReportListingInteractor> interactorProvider,
      Provider<ReportingInteractor> reportingInteractorProvider,
      Provider<ReportModuleNavigator> reportModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider,
      Provider<ReportModule.ModuleConfiguration> configurationProvider) {
    return new ReportListingPresenter_Factory(interactorProvider, reportingInteractorProvider, reportModuleNavigatorProvider, userModuleNavigatorProvider, configurationProvider);
  }

  public static ReportListingPresenter newInstance(ReportListingInteractor interactor,
      ReportingInteractor reportingInteractor, ReportModuleNavigator reportModuleNavigator,
      UserModuleNavigator userModuleNavigator, ReportModule.ModuleConfiguration configuration) {
    return new ReportListingPresenter(interactor, reportingInteractor, reportModuleNavigator, userModuleNavigator, configuration);
  }

  @Override
  public ReportListingPresenter get() {
    // All five providers are called on each invocation, so their own scoping decides whether this
    // presenter shares dependency instances with other objects.
    return newInstance(interactorProvider.get(), reportingInteractorProvider.get(), reportModuleNavigatorProvider.get(), userModuleNavigatorProvider.get(), configurationProvider.get());
  }
}
