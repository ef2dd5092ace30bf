package com.obrevik.places.list.domain.models

/**
 * Defines a mode for sorting a list of places.
 */
enum class PlaceListSortMode {
    // Sort by name.
    BY_NAME,

    // Sort by ratings.
    BY_RATING,

    // Sort by distance to current device location.
    BY_DISTANCE
}
