/*
 * Declares the report operations the module uses as RxJava types. Category, list and detail
 * queries return Singles. Submitting and rating return Completables, which only signal success or
 * failure. Own and public reports each have separate list and detail calls.
 */
package com.obrevik.report.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.report.domain.model.Report
import com.obrevik.report.network.dtos.RatingItemDto
import com.obrevik.report.network.dtos.ReportCategoryDto
import com.obrevik.report.network.dtos.ReportDetailsItemDto
import com.obrevik.report.network.dtos.ReportListItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ReportService {

	fun fetchReportTypes(): Single<List<ReportCategoryDto>>

	fun fetchOwnReports(): Single<PagedListDto<ReportListItemDto>>

	fun fetchOwnReportDetails(id: String): Single<ReportDetailsItemDto>

	fun fetchPublicReports(): Single<PagedListDto<ReportListItemDto>>

	fun fetchPublicReportDetails(id: String): Single<ReportDetailsItemDto>

	/**
	 * Takes the domain Report rather than a DTO, unlike the other calls here.
	 */
	fun submitReport(report: Report) : Completable

	fun rateReport(reportId: String, ratingItemDto: RatingItemDto): Completable

}
