/*
 * Spherical destination-point math on a sphere. computeBounds uses it to step half a height north
 * and south of a centre, then builds map bounds from those two points.
 */
package com.obrevik.common

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.asin
import kotlin.math.atan2

// Destination point on a sphere (mean Earth radius 6371009 m) for a distance and heading from a start point.
fun computeOffset(
  from: LatLng,
  distanceInMeters: Double,
  headingInDegrees: Double,
): LatLng {
  // Arc length over radius gives the angular distance; 500 m becomes about 7.85e-5 radians.
  val distRadians = distanceInMeters / 6_371_009
  val headingRad = Math.toRadians(headingInDegrees)
  val fromLatRad = Math.toRadians(from.latitude)
  val fromLonRad = Math.toRadians(from.longitude)
  val cosDistRadians = Math.cos(distRadians)
  val sinDistRadians = Math.sin(distRadians)
  val sinFromLatRad = Math.sin(fromLatRad)
  val cosFromLatRad = Math.cos(fromLatRad)
  // Spherical law of cosines for the destination latitude. Its arcsine is taken at the return.
  val sinLatitude = cosDistRadians * sinFromLatRad + sinDistRadians * cosFromLatRad * Math.cos(headingRad)
  val dLon = atan2(
    sinDistRadians * cosFromLatRad * Math.sin(headingRad),
    cosDistRadians - sinFromLatRad * sinLatitude
  )
  return LatLng(Math.toDegrees(asin(sinLatitude)), Math.toDegrees(fromLonRad + dLon))
}

fun computeBounds(
  center: LatLng,
  boundHeightInMeters: Int,
): LatLngBounds {
  // A 1000 m height gives 500 m on each side of the centre.
  val boundRadius = boundHeightInMeters / 2.0

  // Headings 180 and 0 move along the meridian. Both points therefore keep, to rounding, the
  // centre's longitude, and the bounds span latitude only.
  val southwest = computeOffset(center, boundRadius, 180.0)
  val northeast = computeOffset(center, boundRadius, 0.0)

  return LatLngBounds(
    LatLng(
      southwest.latitude,
      northeast.longitude,
    ),
    LatLng(
      northeast.latitude,
      southwest.longitude,
    )
  )
}
