/*
 * Wires the report network stack. The provided HTTP client and a default Moshi feed one Retrofit
 * instance, which creates the ReportWebService. A singleton ReportService wraps each web call: it
 * asks userService to run the request with an access token, then applies ErrorHandling or
 * CompletableErrorHandling built from the same Retrofit. Configuration supplies the base URL and
 * the public report day limit.
 */
package com.obrevik.report.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.TextRequestBodyFactory
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.toFormPart
import com.obrevik.common.user.UserService
import com.obrevik.report.ReportModule
import com.obrevik.report.domain.model.Report
import com.obrevik.report.network.ReportService
import com.obrevik.report.network.ReportWebService
import com.obrevik.report.network.dtos.RatingItemDto
import com.obrevik.report.network.dtos.ReportCategoryDto
import com.obrevik.report.network.dtos.ReportDetailsItemDto
import com.obrevik.report.network.dtos.ReportListItemDto
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class ReportModuleRetrofitDaggerModule(
    private val configuration: ReportModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient,
    private val userService: UserService,
) {

    /**
     * Unscoped, so a fresh default Moshi with no custom adapters is built each time this binding
     * is requested.
     */
    @Provides
    fun createMoshi(): Moshi = Moshi.Builder().build()

    /**
     * Re-exposes the constructor's client so createRetrofit can take it from the graph.
     */
    @Provides
    fun getOkHttpClient(): OkHttpClient = okHttpClient

    /**
     * The synchronous adapter runs each call on the subscribing thread, so callers pick threading
     * by where they subscribe. Retrofit throws here if the base URL has a path not ending in a
     * slash.
     */
    @Provides
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(configuration.serverBaseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()

    @Provides
    fun provideReportWebService(retrofit: Retrofit): ReportWebService = retrofit.create(ReportWebService::class.java)

    /**
     * Singleton, so the anonymous ReportService keeps the Retrofit and web service it first
     * received and builds its error handlers from that Retrofit.
     */
    @Provides
    @Singleton
    fun createReportService(
        retrofit: Retrofit,
        decorated: ReportWebService
    ): ReportService = object : ReportService {
        // Only the result field of the response is emitted, unwrapping the category list.
        override fun fetchReportTypes(): Single<List<ReportCategoryDto>> = userService
            .performRequestWithToken { accessToken -> decorated.getReportTypes(accessToken).map { it.result } }
            .compose(ErrorHandling(retrofit))

        override fun fetchOwnReports(): Single<PagedListDto<ReportListItemDto>> = userService
            .performRequestWithToken { accessToken ->
                decorated.getOwnReports(accessToken)
            }
            .compose(ErrorHandling(retrofit))

        // Here the error handler wraps only the web call inside the token lambda, not the token
        // step as in fetchOwnReports.
        override fun fetchOwnReportDetails(id: String): Single<ReportDetailsItemDto> = userService
            .performRequestWithToken { accessToken ->
                decorated.getOwnReportDetails(accessToken, id).compose(ErrorHandling(retrofit))
            }

        // Public reports are filtered by configuration.reportQueryDaysLimit, sent as
        // days.
        override fun fetchPublicReports(): Single<PagedListDto<ReportListItemDto>> = userService
            .performRequestWithToken { accessToken ->
                decorated.getPublicReports(
                    accessToken,
                    days = configuration.reportQueryDaysLimit
                )
            }
            .compose(ErrorHandling(retrofit))


        override fun fetchPublicReportDetails(id: String): Single<ReportDetailsItemDto> = userService
            .performRequestWithToken { accessToken ->
                decorated.getPublicReportDetails(accessToken, id)
            }
            .compose(ErrorHandling(retrofit))

        // Sends a multipart form: category and description are always text parts, while each image
        // becomes a form part named after its field only when present.
        override fun submitReport(report: Report): Completable = userService
            .performRequestWithToken { accessToken ->
                with(TextRequestBodyFactory) {
                    // Coordinates are turned into strings first; when coordinates are null,
                    // latitude and longitude both pass a null string to toTextRequestBodyOrNull.
                    decorated.report(
                        authorization = accessToken,
                        categoryId = toTextRequestBody(report.categoryId),
                        description = toTextRequestBody(report.description),
                        image = report.image?.content?.toFormPart("image"),
                        additionalImage1 = report.additionalImage1?.content?.toFormPart(
                            "additionalImage1"
                        ),
                        additionalImage2 = report.additionalImage2?.content?.toFormPart(
                            "additionalImage2"
                        ),
                        latitude = toTextRequestBodyOrNull(report.coordinates?.lat?.toString()),
                        longitude = toTextRequestBodyOrNull(report.coordinates?.lng?.toString()),
                    )
                }
            }
            .compose(CompletableErrorHandling(retrofit))

        // As with own report details, CompletableErrorHandling is composed inside the lambda,
        // around the rating call only.
        override fun rateReport(reportId: String, ratingItemDto: RatingItemDto): Completable =
            userService.performRequestWithToken { accessToken ->
                decorated.rateReport(accessToken, reportId, ratingItemDto)
                    .compose(CompletableErrorHandling(retrofit))
            }
    }
}
