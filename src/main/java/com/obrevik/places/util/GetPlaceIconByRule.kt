/*
 * Chooses a drawable for a place by scanning the ordered rules and returning the first rule whose
 * services the place all offers.
 */
package com.obrevik.places.util

import com.obrevik.places.domain.model.PlaceIconRule

internal fun findPlaceIcon(services: List<String>?, largeImage: Boolean = false): Int? {
    // With null or empty services only the empty default rule matches, so large requests then
    // return null.
    val actualServices = services ?: listOf()
    // A rule without services never supplies a large image
    return rules.firstOrNull { actualServices.containsAll(it.serviceList) && (!largeImage || it.serviceList.isNotEmpty()) }
        ?.let {
            if (largeImage) it.largeImageResId else it.smallImageResId
        }
}
