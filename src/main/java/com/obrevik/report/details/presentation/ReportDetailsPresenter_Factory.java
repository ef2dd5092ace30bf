/*
 * Builds a ReportDetailsPresenter from a ReportDetailsInteractor. get() draws an interactor from
 * the stored provider on each call and passes it to newInstance, which calls the constructor.
 */
package com.obrevik.report.details.presentation;

import com.obrevik.report.details.domain.ReportDetailsInteractor;

import javax.inject.Provider;

public final class ReportDetailsPresenter_Factory implements Provider<ReportDetailsPresenter> {
    private Provider<ReportDetailsInteractor> interactorProvider;
    
    public ReportDetailsPresenter_Factory(Provider<ReportDetailsInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static ReportDetailsPresenter newInstance(ReportDetailsInteractor interactor) {
        return new ReportDetailsPresenter(interactor);
    }
    
    @Override
    public ReportDetailsPresenter get() {
        return newInstance(this.interactorProvider.get());
    }
}
