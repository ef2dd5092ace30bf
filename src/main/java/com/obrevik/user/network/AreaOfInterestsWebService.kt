/*
 * Retrofit description of the area-of-interest HTTP endpoints, one method per call, matching the
 * service interface. A null authorization leaves the header off the request, and each call runs
 * only when its Rx type is subscribed.
 */
package com.obrevik.user.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.user.network.dto.AreaOfInterestItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH

interface AreaOfInterestsWebService {

    /**
     * These paths start with a slash, so Retrofit resolves them from the host root and ignores any
     * path on the base URL.
     */
    @GET("/api/v2/meta/public/area-of-interest")
    fun downloadPublicAreaOfInterests(
        @Header("Authorization") authorization: String?
    ): Single<PagedListDto<AreaOfInterestItemDto>>

    @GET("/api/v2/meta/area-of-interest")
    fun downloadUserAreaOfInterests(
        @Header("Authorization") authorization: String?
    ): Single<PagedListDto<AreaOfInterestItemDto>>

    /**
     * Same path as the user read. PATCH sends the whole selected list as the request body and
     * expects no response body.
     */
    @PATCH("/api/v2/meta/area-of-interest")
    fun uploadAreaOfInterests(
        @Header("Authorization") authorization: String?,
        @Body selectedAreaOfInterests: List<String>
    ): Completable
}
