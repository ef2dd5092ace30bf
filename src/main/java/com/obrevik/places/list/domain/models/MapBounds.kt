package com.obrevik.places.list.domain.models

/**
 * Defines a geographic region.
 *
 * @property westernLng Western longitude.
 * @property southernLat Southern latitude.
 * @property easternLng Eastern longitude.
 * @property northernLat  Northern latitude.
 */
data class MapBounds(
    val westernLng: Double,
    val southernLat: Double,
    val easternLng: Double,
    val northernLat: Double
)
