/*
 * Pairs a list of ZoneInfo zones with a single geojson string.
 */
package com.obrevik.nmfrparking.domain.model

import com.obrevik.nmfrcommon.domain.model.ZoneInfo

data class ParkingZones(val zones: List<ZoneInfo>, val geojson: String)
