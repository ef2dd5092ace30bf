/*
 * Geocoder reverse lookups (coordinates to addresses) and forward lookups (place name to
 * addresses) are wrapped behind one pair of callbacks, whatever the Android version. On API 33 and
 * up the lookup is asynchronous, and the listener passes on the addresses or the error message.
 * Below that, the deprecated blocking call runs on the caller's thread, and its result is handed
 * on before the function returns.
 */
package com.obrevik.common

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import java.io.IOException

/**
 * The blocking call used before API 33 can throw IOException, so callers must catch it as well as
 * handle the error callback.
 */
@Throws(IOException::class)
fun Geocoder.geocodeLocation(
    latitude: Double,
    longitude: Double,
    maxResults: Int,
    geocoderResultList: (List<Address>) -> Unit,
    error: (message: String?) -> Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getFromLocation(latitude, longitude, maxResults, @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                geocoderResultList(addresses)
            }

            override fun onError(errorMessage: String?) {
                error(errorMessage)
            }
        })
    } else {
        @Suppress("DEPRECATION")
        val givenAddressList = getFromLocation(latitude, longitude, maxResults)
        // A null list reaches error with no message, so the error callback must accept a null
        // message.
        if (givenAddressList != null) {
            geocoderResultList(givenAddressList)
        } else {
            error(null)
        }
    }
}

@Throws(IOException::class)
fun Geocoder.geocodeLocationName(
    location: String,
    maxResults: Int,
    geocoderResultList: (List<Address>) -> Unit,
    error: (message: String?) -> Unit
) {
    // Same version split as geocodeLocation, but the lookup is by place name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getFromLocationName(location, maxResults, @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        object : Geocoder.GeocodeListener {
            override fun onGeocode(addresses: MutableList<Address>) {
                geocoderResultList(addresses)
            }

            override fun onError(errorMessage: String?) {
                error(errorMessage)
            }
        })
    } else {
        @Suppress("DEPRECATION")
        val givenAddressList = getFromLocationName(location, maxResults)
        if (givenAddressList != null) {
            geocoderResultList(givenAddressList)
        } else {
            error(null)
        }
    }
}
