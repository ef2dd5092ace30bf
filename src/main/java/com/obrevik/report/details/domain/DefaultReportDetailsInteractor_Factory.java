/*
 * Builds a DefaultReportDetailsInteractor from a ReportService and a Context. This happens either
 * directly through newInstance or through get(), which pulls both values from the providers given
 * at construction.
 */
package com.obrevik.report.details.domain;

import android.content.Context;

import com.obrevik.report.network.ReportService;

import javax.inject.Provider;

public final class DefaultReportDetailsInteractor_Factory implements Provider<DefaultReportDetailsInteractor> {
    private Provider<ReportService> serviceProvider;
    
    private Provider<Context> contextProvider;
    
    public DefaultReportDetailsInteractor_Factory(Provider<ReportService> serviceProvider,
            Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
    }

    public static DefaultReportDetailsInteractor newInstance(ReportService service, Context context) {
        return new DefaultReportDetailsInteractor(service, context);
    }
    
    @Override
    public DefaultReportDetailsInteractor get() {
        // The service provider is queried before the context provider, and both are queried again
        // on every call.
        return newInstance(this.serviceProvider.get(), this.contextProvider.get());
    }
}
