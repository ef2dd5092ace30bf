/*
 * Binds the report details interactor interface to its default implementation for Dagger.
 */
package com.obrevik.report.details.di

import com.obrevik.report.details.domain.DefaultReportDetailsInteractor
import com.obrevik.report.details.domain.ReportDetailsInteractor
import dagger.Module
import dagger.Provides

@Module
object ReportDetailsDaggerModule {
    @Provides
    @JvmStatic
    fun provideReportDetailsInteractor(
        interactor: DefaultReportDetailsInteractor
    ): ReportDetailsInteractor = interactor

}
