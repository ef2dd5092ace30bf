/*
 * Serves places to the Paging library page by page through the interactor, with filters fixed when
 * the source is built. Each load turns its key into a page number, fetches that page and reports
 * success or failure through the two callbacks before handing the result to Paging.
 */
package com.obrevik.places.list.presentation

import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource

import com.obrevik.places.list.domain.PlaceListInteractor
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.PlaceListItem
import com.obrevik.places.list.domain.models.PlaceListSortMode
import com.obrevik.places.list.domain.models.toOrderByType
import com.obrevik.places.list.domain.models.toOrderDirectionType

import io.reactivex.rxjava3.core.Single

class PlaceDataSource(
    private val interactor: PlaceListInteractor,
    private val errorHandler: (Throwable, Boolean) -> Unit,
    private val loadedHandler: () -> Unit,
    private val query: String?,
    private val mapBounds: MapBounds?,
    private val sortMode: PlaceListSortMode?,
    private val services: List<String>?,
    private val coordinates: Coordinates?,
    private val typeId: String,
) : RxPagingSource<Int, PlaceListItem>() {

    companion object {
        /**
         * The first load fetches 20 items and later loads fetch 10; placeholders are off, and a
         * maxSize of Int.MAX_VALUE keeps loaded pages in memory.
         */
        val pagingConfig = PagingConfig(
            pageSize = 10,
            prefetchDistance = 1,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = Int.MAX_VALUE,
            jumpThreshold = Int.MIN_VALUE
        )
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, PlaceListItem>> {
        // A non-positive load size is sent as null, and a null key means page 0.
        val pageSize = if (params.loadSize > 0) params.loadSize else null
        val currentPage = params.key ?: 0
        return interactor.loadPlaces(
            typeId,
            pageSize,
            currentPage,
            query,
            mapBounds,
            sortMode?.toOrderByType(),
            sortMode?.toOrderDirectionType(),
            services,
            coordinates
        )
            .map<LoadResult<Int, PlaceListItem>> { list ->
                // Page keys advance in steps of 10 items
                val nextKey = if (params.loadSize * (currentPage + 1) < list.totalCount) {
                    // With the config above, the first load (key 0, loadSize 20) gives next key 2
                    // when totalCount exceeds 20; a later load with key 2 and loadSize 10
                    // continues while 30 is below totalCount and gives key 3.
                    currentPage + params.loadSize / 10
                } else {
                    null
                }
                loadedHandler()
                LoadResult.Page(list.list, null, nextKey)
            }
            .onErrorReturn { error ->
                errorHandler(error, currentPage == 0)
                // A failure is reported, flagged true when it hit page 0, and ends paging with an
                // empty page that has no next key.
                LoadResult.Page(emptyList(), null, null)
            }
    }

    /**
     * Returning null makes each refresh start again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PlaceListItem>): Int? = null
}
