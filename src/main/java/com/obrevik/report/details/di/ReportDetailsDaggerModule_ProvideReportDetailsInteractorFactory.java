/*
 * Supplies a ReportDetailsInteractor on request. Each get() takes a DefaultReportDetailsInteractor
 * from the wrapped provider, hands it to ReportDetailsDaggerModule.provideReportDetailsInteractor
 * and returns that result, with no caching at this level.
 */
package com.obrevik.report.details.di;

import com.obrevik.report.details.domain.DefaultReportDetailsInteractor;
import com.obrevik.report.details.domain.ReportDetailsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDetailsDaggerModule_ProvideReportDetailsInteractorFactory implements Provider<ReportDetailsInteractor> {
    private Provider<DefaultReportDetailsInteractor> interactorProvider;
    
    public ReportDetailsDaggerModule_ProvideReportDetailsInteractorFactory(
            Provider<DefaultReportDetailsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ReportDetailsInteractor provideInteractor(DefaultReportDetailsInteractor interactor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive null from here.
        return Preconditions.checkNotNullFromProvides(ReportDetailsDaggerModule.provideReportDetailsInteractor(interactor));
    }
    
    @Override
    public ReportDetailsInteractor get() {
        return provideInteractor(this.interactorProvider.get());
    }
}
