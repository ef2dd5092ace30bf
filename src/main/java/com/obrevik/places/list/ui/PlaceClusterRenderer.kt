/*
 * Draws place markers for the clustering library, giving highlighted places their own icon and
 * grouping nearby places only once enough overlap. Both icons are fixed at construction.
 */
package com.obrevik.places.list.ui

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class PlaceClusterRenderer<T : ClusterItem>(
  context: Context,
  googleMap: GoogleMap,
  clusterManager: ClusterManager<T>,
  private val markerIcon: BitmapDescriptor,
  private val markerIconHighlighted: BitmapDescriptor,
) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

    override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // Requires every item this renderer sees to be a PlaceClusterItem; any other ClusterItem
        // type fails this cast when its marker is rendered.
        val placeItem = item as PlaceClusterItem

        val icon = if (placeItem.isHighlighted) {
            markerIconHighlighted
        } else {
            markerIcon
        }

        markerOptions.icon(icon)
    }

    /**
     * For example, two overlapping places stay as two separate markers.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
        // Clustering starts from 3 items in the same area
        return cluster.size >= 3
    }
}
