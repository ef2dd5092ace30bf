/*
 * Holds the application states of a city card, which CityCardStatusFactory maps from strings.
 */
package com.obrevik.common.domain.model

enum class CityCardStatus {
    NOT_REQUESTED,
    PENDING,
    APPROVED,
    DENIED,
}
