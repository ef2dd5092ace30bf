/*
 * Contract for loading the banner list as a single asynchronous result.
 */
package com.obrevik.banner.dashboard.domain

import com.obrevik.banner.domain.model.BannerItem
import io.reactivex.rxjava3.core.Single

internal interface BannerDashboardItemInteractor {

    fun getBannerList(): Single<List<BannerItem>>
}
