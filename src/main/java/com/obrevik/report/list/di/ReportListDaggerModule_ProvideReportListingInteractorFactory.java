/*
 * Exposes a ReportListingInteractor by fetching a DefaultReportListingInteractor from its provider
 * and passing it through the static ReportListDaggerModule.provideReportListingInteractor.
 * Consumers can then depend on the interface type. get() and the static
 * provideReportListingInteractor share that path.
 */
package com.obrevik.report.list.di;

import com.obrevik.report.list.domain.DefaultReportListingInteractor;
import com.obrevik.report.list.domain.ReportListingInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportListDaggerModule_ProvideReportListingInteractorFactory implements Provider {
  private final Provider<DefaultReportListingInteractor> interactorProvider;

  public ReportListDaggerModule_ProvideReportListingInteractorFactory(
      Provider<DefaultReportListingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static ReportListDaggerModule_ProvideReportListingInteractorFactory create(
      Provider<DefaultReportListingInteractor> interactorProvider) {
    return new ReportListDaggerModule_ProvideReportListingInteractorFactory(interactorProvider);
  }

  public static ReportListingInteractor provideReportListingInteractor(
      DefaultReportListingInteractor interactor) {
    // A null from the module method raises a NullPointerException here, so it never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(ReportListDaggerModule.provideReportListingInteractor(interactor));
  }

  @Override
  public ReportListingInteractor get() {
    return provideReportListingInteractor(interactorProvider.get());
  }
}
