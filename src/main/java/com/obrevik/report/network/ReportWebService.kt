/*
 * Retrofit endpoints for problem reports. Every call takes the authorization header value from the
 * caller. Lists are requested newest first by creation time in the selected locale's language,
 * unless the caller overrides this. Submission is a multipart upload with an optional image and
 * coordinates.
 */
package com.obrevik.report.network

import com.obrevik.common.getSelectedLocale
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.report.network.dtos.RatingItemDto
import com.obrevik.report.network.dtos.ReportCategoryDto
import com.obrevik.report.network.dtos.ReportDetailsItemDto
import com.obrevik.report.network.dtos.ReportListItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

private const val AUTHORIZATION = "Authorization"

interface ReportWebService {

	/**
	 * Returns a paged wrapper, while ReportService.fetchReportTypes exposes a plain list.
	 */
	@GET("v1/crm/problem-report/categories")
	fun getReportTypes(
		@Header(AUTHORIZATION) authorization: String
	): Single<PagedListDto<ReportCategoryDto>>

	@GET("v1/crm/problem-report/own")
	fun getOwnReports(
		@Header(AUTHORIZATION) authorization: String,
		@Query("language") language: String = getSelectedLocale().language,
		@Query("orderBy") orderBy: String = "createdAt",
		@Query("order") order: String = "desc",
		@Query("limit") loadSize: Int = 0,
		@Query("pageIndex") pageIndex: Int = 0
	): Single<PagedListDto<ReportListItemDto>>

	@GET("v1/crm/problem-report/own/{reportId}")
	fun getOwnReportDetails(
		@Header(AUTHORIZATION) authorization: String,
		@Path("reportId") id: String
	): Single<ReportDetailsItemDto>

	@GET("v1/crm/problem-report/public")
	fun getPublicReports(
		@Header(AUTHORIZATION) authorization: String,
		@Query("language") language: String = getSelectedLocale().language,
		@Query("orderBy") orderBy: String = "createdAt",
		@Query("order") order: String = "desc",
		@Query("limit") loadSize: Int = 0,
		@Query("pageIndex") pageIndex: Int = 0,
		@Query("days") days: Int
	): Single<PagedListDto<ReportListItemDto>>

	@GET("v1/crm/problem-report/public/{reportId}")
	fun getPublicReportDetails(
		@Header(AUTHORIZATION) authorization: String,
		@Path("reportId") id: String
	): Single<ReportDetailsItemDto>

	/**
	 * Retrofit leaves out any null part, so a report can be sent without images or without
	 * coordinates.
	 */
	@Multipart
	@POST("v1/crm/problem-report")
	fun report(
		@Header(AUTHORIZATION) authorization: String,
		@Part("reportCategoryId") categoryId: RequestBody,
		@Part("description") description: RequestBody,
		@Part image: MultipartBody.Part?,
		@Part additionalImage1: MultipartBody.Part?,
		@Part additionalImage2: MultipartBody.Part?,
		@Part("latitude") latitude: RequestBody?,
		@Part("longitude") longitude: RequestBody?
	): Completable

	/**
	 * The rating body is serialized by the Retrofit converter configured for this service, and
	 * only the caller's own reports are addressed by this path.
	 */
	@PUT("v1/crm/problem-report/own/{reportId}/rating")
	fun rateReport(
		@Header(AUTHORIZATION) authorization: String,
		@Path("reportId") reportId: String,
		@Body ratingItemDto: RatingItemDto
	): Completable
}
