/*
 * Fetches service names and paged place lists from PlacesService, converting network pages into
 * PagedList of PlaceListItem. One reserved source type returns an empty page at once and makes no
 * network call.
 */
package com.obrevik.places.list.domain

import com.obrevik.common.domain.model.PagedList
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.OrderByType
import com.obrevik.places.list.domain.models.OrderDirectionType
import com.obrevik.places.list.domain.models.PlaceListItem
import com.obrevik.places.network.PlacesService
import com.obrevik.places.network.dto.toPlaceListItemPage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultPlaceListInteractor @Inject constructor(private val placesService: PlacesService) : PlaceListInteractor {
    /**
     * subscribeOn moves the subscription to the IO scheduler, so the service call does not run on
     * the subscribing thread.
     */
    override fun loadServices(type: String): Single<List<String>> =
        placesService.getServices(type)
            .subscribeOn(Schedulers.io())

    override fun loadPlaces(
        type: String,
        size: Int?,
        index: Int,
        query: String?,
        mapBounds: MapBounds?,
        orderBy: OrderByType?,
        orderDirection: OrderDirectionType?,
        services: List<String>?,
        coordinates: Coordinates?
    ): Single<PagedList<PlaceListItem>> =
        if (type == FALLBACK_LIST_SRC_TYPE) {
            // The reserved fallback type yields an empty PagedList built with 0, and the service
            // is never called.
            Single.just(PagedList(emptyList(), 0))
        } else {
            // Every criterion is passed through unchanged, and each returned page is converted
            // with toPlaceListItemPage.
            placesService.getPlaces(
                type,
                size,
                index,
                query,
                mapBounds,
                orderBy,
                orderDirection,
                services,
                coordinates
            )
                .map { it.toPlaceListItemPage() }
        }

    companion object {
        /**
         * loadPlaces compares the type against this exact string, so any other value reaches the
         * service.
         */
        private const val FALLBACK_LIST_SRC_TYPE = "dynamic_places_fallback"
    }
}
