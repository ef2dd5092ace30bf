/*
 * Declares the call that fetches banners as one paged list of DTOs, delivered as an RxJava Single.
 */
package com.obrevik.banner.network

import com.obrevik.banner.network.dto.BannerItemDto
import com.obrevik.common.network.dto.PagedListDto
import io.reactivex.rxjava3.core.Single

interface BannerService {
    fun getBannerList(): Single<PagedListDto<BannerItemDto>>
}
