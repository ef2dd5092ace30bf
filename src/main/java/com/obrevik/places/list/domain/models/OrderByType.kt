package com.obrevik.places.list.domain.models

/**
 * Order-by types of places.
 */
enum class OrderByType {
    // Order by name.
    NAME,

    // Order by ratings average.
    RATING,

    // Order by distance to current location.
    DISTANCE
}
