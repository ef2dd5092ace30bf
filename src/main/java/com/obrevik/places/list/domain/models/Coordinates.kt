package com.obrevik.places.list.domain.models

/**
 * Defines a geographic position.
 *
 * @property latitude Latitude.
 * @property longitude Longitude.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
