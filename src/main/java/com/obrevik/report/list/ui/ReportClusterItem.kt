/*
 * Holds one report's map position, optional title and snippet, and status as a clustering item, so
 * the renderer can color its marker by status; every item uses z-index zero.
 */
package com.obrevik.report.list.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.obrevik.report.domain.model.ReportStatus

class ReportClusterItem(
    private val reportPosition: LatLng,
    private val reportTitle: String?,
    private val reportSnippet: String?,
    val status: ReportStatus,
) : ClusterItem {

	override fun getPosition(): LatLng = reportPosition

	override fun getTitle(): String? = reportTitle

	override fun getSnippet(): String? = reportSnippet

	override fun getZIndex(): Float = 0F
}
