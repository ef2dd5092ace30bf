/*
 * Dagger module that binds the ReportingInteractor interface to the injected
 * DefaultReportingInteractor, so requests for the interface receive that implementation.
 */
package com.obrevik.report.reporting.di

import com.obrevik.report.reporting.domain.DefaultReportingInteractor
import com.obrevik.report.reporting.domain.ReportingInteractor
import dagger.Module
import dagger.Provides

@Module
object ReportingDaggerModule {

    @Provides
    @JvmStatic
    fun provideReportingInteractor(defaultReportingInteractor: DefaultReportingInteractor): ReportingInteractor {
        return defaultReportingInteractor
    }
}
