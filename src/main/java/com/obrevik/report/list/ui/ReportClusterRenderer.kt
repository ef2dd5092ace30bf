/*
 * Draws map markers for report items. Each single marker uses the report marker drawable, tinted
 * by the item's status color. Groups become a cluster only when they are large enough.
 */
package com.obrevik.report.list.ui

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.obrevik.common.drawableToBitmap
import com.obrevik.report.R

class ReportClusterRenderer<T : ClusterItem>(
	context: Context,
	googleMap: GoogleMap,
	clusterManager: ClusterManager<T>,
	private val resources: Resources
) : DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

	override fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
		super.onBeforeClusterItemRendered(item, markerOptions)

		val drawable = R.drawable.report_marker
		// The cast throws ClassCastException unless every item managed through this renderer is a
		// ReportClusterItem, whatever T is declared as.
		val color = (item as ReportClusterItem).status.statusColor
		val bitmap = drawableToBitmap(resources, drawableId = drawable, colorId = color)
		val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
		markerOptions.icon(bitmapDescriptor)
	}

	override fun shouldRenderAsCluster(cluster: Cluster<T>): Boolean {
		// One or two nearby reports stay as separate tinted markers; three or more are collapsed
		// into one cluster icon.
		return cluster.size >= 3
	}
}
