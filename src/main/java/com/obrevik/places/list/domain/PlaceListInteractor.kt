package com.obrevik.places.list.domain

import com.obrevik.common.domain.model.PagedList
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.OrderByType
import com.obrevik.places.list.domain.models.OrderDirectionType
import com.obrevik.places.list.domain.models.PlaceListItem
import io.reactivex.rxjava3.core.Single

/**
 * Loads services and paged places for a place list source type. In DefaultPlaceListInteractor, the
 * fallback source type gives an empty page without a service call. Null criteria in loadPlaces go
 * to the service as null; only type and index are always required.
 */
interface PlaceListInteractor {

    /**
     * Gets services for the place list.
     *
     * @param type Type of place list source.
     */
    fun loadServices(type: String): Single<List<String>>

    /**
     * Lists places in a place type with pagination.
     *
     * @param type Type of place list source.
     * @param size Quantity of places in response.
     * @param index Page of places with size.
     * @param query Text criteria.
     * @param mapBounds Criteria for geographic region.
     * @param orderBy Property-name for ordering.
     * @param orderDirection Order direction.
     * @param services Service criteria.
     * @param coordinates Coordinate criteria.
     */
    fun loadPlaces(
        type: String,
        size: Int?,
        index: Int,
        query: String?,
        mapBounds: MapBounds?,
        orderBy: OrderByType?,
        orderDirection: OrderDirectionType?,
        services: List<String>?,
        coordinates: Coordinates?
    ): Single<PagedList<PlaceListItem>>

}
