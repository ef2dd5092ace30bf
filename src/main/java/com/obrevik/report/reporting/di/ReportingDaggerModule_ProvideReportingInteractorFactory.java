/*
 * Provides a ReportingInteractor by taking a DefaultReportingInteractor from its provider and
 * routing it through the static ReportingDaggerModule.provideReportingInteractor. This lets
 * dependents ask for the interface. The static helper and get() follow the same path.
 */
package com.obrevik.report.reporting.di;

import com.obrevik.report.reporting.domain.DefaultReportingInteractor;
import com.obrevik.report.reporting.domain.ReportingInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportingDaggerModule_ProvideReportingInteractorFactory implements Provider {
  private final Provider<DefaultReportingInteractor> interactorProvider;

  public ReportingDaggerModule_ProvideReportingInteractorFactory(
      Provider<DefaultReportingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ReportingDaggerModule_ProvideReportingInteractorFactory create(
      Provider<DefaultReportingInteractor> interactorProvider) {
    return new ReportingDaggerModule_ProvideReportingInteractorFactory(interactorProvider);
  }

  public static ReportingInteractor provideReportingInteractor(DefaultReportingInteractor interactor) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ReportingDaggerModule.provideReportingInteractor(interactor));
  }

  @Override
  public ReportingInteractor get() {
    return provideReportingInteractor(interactorProvider.get());
  }
}
