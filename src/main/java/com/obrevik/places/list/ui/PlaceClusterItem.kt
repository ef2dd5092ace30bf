/*
 * Carries one place's position, optional title and snippet, and a highlight flag, so the map
 * clustering library can place and label it and the renderer can pick its icon.
 */
package com.obrevik.places.list.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class PlaceClusterItem(
  private val placePosition: LatLng,
  private val placeTitle: String?,
  private val placeSnippet: String?,
  val isHighlighted: Boolean
) : ClusterItem {

  override fun getPosition(): LatLng {
    return placePosition
  }

  override fun getZIndex(): Float {
    return 0f
  }

  override fun getSnippet(): String? {
    return placeSnippet
  }

  override fun getTitle(): String? {
    return placeTitle
  }
}
