/*
 * Fetches the user's own reports and public reports through ReportService and maps the result of
 * each paged response into ReportListItem values. Login state passes straight through from
 * UserService. Each property getter calls its service again on every access, so this class caches
 * nothing between reads.
 */
package com.obrevik.report.list.domain

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.report.domain.model.ReportListItem
import com.obrevik.report.network.ReportService
import com.obrevik.report.network.dtos.ReportListItemDto
import com.obrevik.report.network.dtos.toReportListItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class DefaultReportListingInteractor(
        private val reportService: ReportService,
        private val userService: UserService,
) : ReportListingInteractor {

    override val ownReports: Single<List<ReportListItem>>
        get() = reportService.fetchOwnReports()
                .map(::toOwnReportItems)

    override val publicReports: Single<List<ReportListItem>>
        get() = reportService.fetchPublicReports()
                .map(::toPublicReportItems)

    override val loginState: Observable<LoginState>
        get() = userService.loginState

    /**
     * Only the page's result entries are kept and any other paging data in the DTO is dropped; own
     * and public lists use the same mapping.
     */
    private fun toOwnReportItems(pagedListDto: PagedListDto<ReportListItemDto>)
            : List<ReportListItem> = pagedListDto.result.map(ReportListItemDto::toReportListItem)

    private fun toPublicReportItems(pagedListDto: PagedListDto<ReportListItemDto>)
            : List<ReportListItem> = pagedListDto.result.map(ReportListItemDto::toReportListItem)
}
