/*
 * Area-of-interest operations: reading a paged list of public items or of the user's own, and
 * writing back a selection as plain strings, all returned as Rx types.
 */
package com.obrevik.user.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.user.network.dto.AreaOfInterestItemDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface AreaOfInterestsService {
    fun downloadPublicAreaOfInterests(authorization: String?): Single<PagedListDto<AreaOfInterestItemDto>>

    fun downloadUserAreaOfInterests(authorization: String?): Single<PagedListDto<AreaOfInterestItemDto>>

    fun uploadAreaOfInterests(authorization: String?, areaOfInterests: List<String>): Completable
}
