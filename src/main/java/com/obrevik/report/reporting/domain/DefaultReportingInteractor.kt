/*
 * Implements the reporting domain operations by delegating to the report network service and the
 * user service. Fetching categories and submitting a report are both subscribed on the IO
 * scheduler. Category DTOs are mapped into domain categories. Login state passes through
 * unchanged.
 */
package com.obrevik.report.reporting.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.report.domain.model.Report
import com.obrevik.report.domain.model.ReportCategory
import com.obrevik.report.network.ReportService
import com.obrevik.report.network.dtos.ReportCategoryDto
import com.obrevik.report.network.dtos.toReportCategory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultReportingInteractor @Inject constructor(
    private val reportService: ReportService,
    private val userService: UserService
) : ReportingInteractor {

    override fun fetchReportCategories(): Single<List<ReportCategory>> {
        // The DTO list is mapped element by element, so an empty response gives an empty category
        // list; subscribeOn only moves the start of the request onto IO.
        return reportService.fetchReportTypes().map { it.toReportCategories() }.subscribeOn(Schedulers.io())
    }

    override fun sendReport(report: Report): Completable {
        return reportService.submitReport(report)
            .subscribeOn(Schedulers.io())
    }

    override fun getLoginState(): Observable<LoginState> {
        // No scheduler is applied here, so emissions arrive on whichever thread the user service
        // emits on.
        return userService.loginState
    }

    private fun List<ReportCategoryDto>.toReportCategories() = this.map {
        it.toReportCategory()
    }
}
