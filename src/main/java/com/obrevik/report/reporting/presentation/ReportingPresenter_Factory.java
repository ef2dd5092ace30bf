/*
 * Builds a ReportingPresenter from the reporting interactor and the report and user module
 * navigators, each held behind a Provider. create and the constructor store the providers without
 * calling them. get() resolves all three in constructor order and forwards them to newInstance,
 * which constructs a new presenter every time.
 */
package com.obrevik.report.reporting.presentation;

import com.obrevik.common.navigation.ReportModuleNavigator;
import com.obrevik.common.navigation.UserModuleNavigator;
import com.obrevik.report.reporting.domain.ReportingInteractor;

import javax.inject.Provider;

public final class ReportingPresenter_Factory implements Provider {
  private final Provider<ReportingInteractor> interactorProvider;

  private final Provider<ReportModuleNavigator> reportModuleNavigatorProvider;

  private final Provider<UserModuleNavigator> userModuleNavigatorProvider;

  public ReportingPresenter_Factory(Provider<ReportingInteractor> interactorProvider,
      Provider<ReportModuleNavigator> reportModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    this.interactorProvider = interactorProvider;
    this.reportModuleNavigatorProvider = reportModuleNavigatorProvider;
    this.userModuleNavigatorProvider = userModuleNavigatorProvider;
  }

  public static ReportingPresenter_Factory create(Provider<ReportingInteractor> interactorProvider,
      Provider<ReportModuleNavigator> reportModuleNavigatorProvider,
      Provider<UserModuleNavigator> userModuleNavigatorProvider) {
    return new ReportingPresenter_Factory(interactorProvider, reportModuleNavigatorProvider, userModuleNavigatorProvider);
  }

  public static ReportingPresenter newInstance(ReportingInteractor interactor,
      ReportModuleNavigator reportModuleNavigator, UserModuleNavigator userModuleNavigator) {
    return new ReportingPresenter(interactor, reportModuleNavigator, userModuleNavigator);
  }

  @Override
  public ReportingPresenter get() {
    // No ModuleConfiguration is passed to this presenter. ReportingFragment_MembersInjector sets
    // the configuration on the fragment itself.
    return newInstance(interactorProvider.get(), reportModuleNavigatorProvider.get(), userModuleNavigatorProvider.get());
  }
}
