/*
 * Declares the place calls for a list page, one place's details, the services for a type and
 * posting a user rating. Results come back as an RxJava Single, or as a Completable for the rating
 * post.
 */
package com.obrevik.places.network

import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.OrderByType
import com.obrevik.places.list.domain.models.OrderDirectionType
import com.obrevik.places.network.dto.PlaceDetailsDto
import com.obrevik.places.network.dto.PlaceListItemDto
import com.obrevik.places.network.dto.UserRatingDto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PlacesService {
    fun getPlaceDetails(id: String): Single<PlaceDetailsDto>
    fun getServices(type: String): Single<List<String>>
    /**
     * Takes domain types for bounds, ordering and coordinates, while the web layer takes flat
     * query values. Only index is required for paging; pageSize may be null.
     */
    fun getPlaces(
        type: String,
        pageSize: Int?,
        index: Int,
        query: String?,
        mapBounds: MapBounds?,
        orderBy: OrderByType?,
        orderDirection: OrderDirectionType?,
        services: List<String>?,
        coordinates: Coordinates?
    ): Single<PagedListDto<PlaceListItemDto>>
    fun postRating(objectGuid: String, postRating: UserRatingDto): Completable
}
