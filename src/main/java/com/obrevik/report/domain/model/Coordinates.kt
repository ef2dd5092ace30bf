package com.obrevik.report.domain.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * Represents a coordinate point in the application context.
 *
 * @property lat Latitude of the geographical location.
 * @property lng Longitude of the geographical location.
 */
@Parcelize
data class Coordinates(
    val lat: Double,
    val lng: Double,
) : Parcelable {

    /**
     * Utility function convenient to work with Google Maps SDK.
     */
    fun toLatLng(): LatLng {
        // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180).
        return LatLng(lat, lng)
    }
}
