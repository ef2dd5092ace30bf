/*
 * Turns the ordering enums into the lowercase strings sent as query values, such as "rating" or
 * "desc".
 */
package com.obrevik.places.network

import com.obrevik.places.list.domain.models.OrderByType
import com.obrevik.places.list.domain.models.OrderDirectionType

/**
 * The when has no else branch, so a new enum constant stops compilation until it gets a string
 * here.
 */
internal fun OrderByType.orderByToParam(): String {
    return when(this) {
        OrderByType.NAME -> "name"
        OrderByType.RATING -> "rating"
        OrderByType.DISTANCE -> "distance"
    }
}

internal fun OrderDirectionType.orderDirectionToParam(): String {
    return when(this) {
        OrderDirectionType.ASCENDING -> "asc"
        OrderDirectionType.DESCENDING -> "desc"
    }
}
