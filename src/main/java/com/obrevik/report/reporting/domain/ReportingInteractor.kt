/*
 * Contract used by the reporting presenter: a one-shot category fetch, a submission that only
 * signals completion or failure, and an ongoing stream of login states.
 */
package com.obrevik.report.reporting.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.report.domain.model.Report
import com.obrevik.report.domain.model.ReportCategory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ReportingInteractor {

    fun fetchReportCategories(): Single<List<ReportCategory>>
    fun sendReport(report: Report): Completable
    fun getLoginState(): Observable<LoginState>
}
