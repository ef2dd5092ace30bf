package com.obrevik.places.list.domain.models

/**
 *  Order direction types for sorting.
 */
enum class OrderDirectionType {
    /**
     * Only BY_RATING maps to DESCENDING; every other sort mode uses ASCENDING.
     */
    ASCENDING, DESCENDING
}
