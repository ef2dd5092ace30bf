/*
 * Maps each PlaceListSortMode to a string-resource label and to the OrderByType and
 * OrderDirectionType pair that loadPlaces accepts.
 */
package com.obrevik.places.list.domain.models

import com.obrevik.places.R
import com.obrevik.places.list.domain.models.OrderByType.DISTANCE
import com.obrevik.places.list.domain.models.OrderByType.NAME
import com.obrevik.places.list.domain.models.OrderByType.RATING
import com.obrevik.places.list.domain.models.OrderDirectionType.ASCENDING
import com.obrevik.places.list.domain.models.OrderDirectionType.DESCENDING
import com.obrevik.places.list.domain.models.PlaceListSortMode.BY_DISTANCE
import com.obrevik.places.list.domain.models.PlaceListSortMode.BY_NAME
import com.obrevik.places.list.domain.models.PlaceListSortMode.BY_RATING

/**
 * A sort mode missing from this map gets null on lookup.
 */
val sortModeLabelResIds = mapOf(
    BY_NAME to R.string.places_sort_name,
    BY_RATING to R.string.places_sort_rating,
    BY_DISTANCE to R.string.places_sort_distance

)

/**
 * Get order-by type of sort-mode.
 */
fun PlaceListSortMode.toOrderByType() = when (this) {
    BY_NAME -> NAME
    BY_RATING -> RATING
    BY_DISTANCE -> DISTANCE
}

/**
 * Get order-direction type of sort-mode.
 */
fun PlaceListSortMode.toOrderDirectionType() = when (this) {
    // BY_RATING sorts highest rating first with DESCENDING. BY_NAME and BY_DISTANCE fall to
    // ASCENDING, so BY_DISTANCE puts the nearest place first.
    BY_RATING -> DESCENDING
    else -> ASCENDING
}
