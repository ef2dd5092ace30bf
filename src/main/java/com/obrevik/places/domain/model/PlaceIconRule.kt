package com.obrevik.places.domain.model

/**
 * Defines the icons corresponding to a certain service.
 * The icons come in two sizes: small and large.
 *
 * @property smallImageResId Drawable resource id of small image.
 * @property largeImageResId Drawable resource id of large image.
 * @param serviceList Collection of services.
 */
data class PlaceIconRule(val smallImageResId: Int, val largeImageResId: Int, val serviceList: List<String>)
