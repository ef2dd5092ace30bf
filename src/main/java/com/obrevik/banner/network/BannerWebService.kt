/*
 * Retrofit API for the banner list: a GET that sends the given Authorization value and returns one
 * paged list of banner DTOs.
 */
package com.obrevik.banner.network

import com.obrevik.banner.network.dto.BannerItemDto
import com.obrevik.common.network.dto.PagedListDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface BannerWebService {

    @GET("banner")
    fun getBannerList(@Header("Authorization") authorization: String): Single<PagedListDto<BannerItemDto>>
}
