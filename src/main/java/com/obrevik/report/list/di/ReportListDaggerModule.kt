/*
 * Dagger module that binds the ReportListingInteractor interface to
 * DefaultReportListingInteractor, so injecting the interface yields that implementation.
 */
package com.obrevik.report.list.di

import com.obrevik.report.list.domain.DefaultReportListingInteractor
import com.obrevik.report.list.domain.ReportListingInteractor
import dagger.Module
import dagger.Provides

@Module
object ReportListDaggerModule {
    @JvmStatic
    @Provides
    fun provideReportListingInteractor(
            interactor: DefaultReportListingInteractor
    ): ReportListingInteractor = interactor
}
