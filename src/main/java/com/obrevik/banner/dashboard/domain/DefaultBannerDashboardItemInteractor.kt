/*
 * Fetches the paged banner list from BannerService, converts each DTO in its result to a
 * BannerItem and runs the request on the IO scheduler.
 */
package com.obrevik.banner.dashboard.domain

import com.obrevik.banner.domain.model.BannerItem
import com.obrevik.banner.network.BannerService
import com.obrevik.banner.network.dto.BannerItemDto
import com.obrevik.banner.network.dto.toBannerItem
import com.obrevik.common.network.dto.PagedListDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class DefaultBannerDashboardItemInteractor @Inject constructor(
    private val bannerService: BannerService
) :
    BannerDashboardItemInteractor {

    /**
     * Only dto.result is read, in order; an empty result gives an empty list.
     */
    private fun mapToBannerItems(dto: PagedListDto<BannerItemDto>): List<BannerItem> =
        dto.result.map {
            it.toBannerItem()
        }

    /**
     * subscribeOn moves the subscription, and so the service call, off the caller's thread.
     */
    override fun getBannerList(): Single<List<BannerItem>> =
        bannerService.getBannerList()
            .map(::mapToBannerItems)
            .subscribeOn(Schedulers.io())
}
