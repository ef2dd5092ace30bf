/*
 * Fetches report details and sends ratings through ReportService, turning network DTOs into
 * ReportDetailsItem values. Both detail calls use the same converter, passing a visibility flag
 * and an isProd flag that comes from the app's package name. Every stream subscribes on the RxJava
 * IO scheduler, so the network work runs off the caller's thread.
 */
package com.obrevik.report.details.domain

import android.content.Context
import com.obrevik.common.domain.model.AppGenModuleEnvironment
import com.obrevik.report.domain.model.RatingItem
import com.obrevik.report.domain.model.ReportDetailsItem
import com.obrevik.report.network.ReportService
import com.obrevik.report.network.dtos.ReportDetailsItemDto
import com.obrevik.report.network.dtos.toRatingItemDto
import com.obrevik.report.network.dtos.toReportDetailsItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultReportDetailsInteractor(
    private val reportService: ReportService,
    private val context: Context
) : ReportDetailsInteractor {

    /**
     * Computed on first use and then cached. It is true only when the package name contains none
     * of the DEV, UAT, EXT or EXT2 parts, so a package name containing the UAT part gives false.
     */
    private val isProd: Boolean by lazy {
        context
            .packageName
            .orEmpty()
            .let { pkg ->
                !pkg.contains(AppGenModuleEnvironment.DEV.packageNamePart) &&
                        !pkg.contains(AppGenModuleEnvironment.UAT.packageNamePart) &&
                        !pkg.contains(AppGenModuleEnvironment.EXT.packageNamePart) &&
                        !pkg.contains(AppGenModuleEnvironment.EXT2.packageNamePart)
            }
    }

    private fun ReportDetailsItemDto.toPublicItem(): ReportDetailsItem = toReportDetailsItem(true, isProd)

    private fun ReportDetailsItemDto.toPrivateItem(): ReportDetailsItem = toReportDetailsItem(false, isProd)

    override fun getReport(id: String): Single<ReportDetailsItem> = reportService
        .fetchOwnReportDetails(id)
        .map { item -> item.toPublicItem() }
        .subscribeOn(Schedulers.io())

    override fun getPublicReport(id: String): Single<ReportDetailsItem> = reportService
        .fetchPublicReportDetails(id)
        .map{ item -> item.toPrivateItem() }
        .subscribeOn(Schedulers.io())

    /**
     * Posts the converted rating under the report's id and completes without a value.
     */
    override fun rateReport(ratingItem: RatingItem): Completable = reportService
        .rateReport(ratingItem.reportId, ratingItem.toRatingItemDto())
        .subscribeOn(Schedulers.io())
}
