/*
 * Defines the domain operations for reading one report, by id, as its owner or publicly, and for
 * rating a report.
 */
package com.obrevik.report.details.domain

import com.obrevik.report.domain.model.RatingItem
import com.obrevik.report.domain.model.ReportDetailsItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ReportDetailsInteractor {

    fun getReport(id: String): Single<ReportDetailsItem>

    fun getPublicReport(id: String): Single<ReportDetailsItem>

    fun rateReport(ratingItem: RatingItem): Completable
}
