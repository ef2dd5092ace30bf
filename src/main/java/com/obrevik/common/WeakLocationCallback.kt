package com.obrevik.common

import com.google.android.gms.location.LocationResult

import java.lang.ref.WeakReference

import com.google.android.gms.location.LocationCallback as d_2

// Forwards location results to the wrapped callback without keeping it alive.
class WeakLocationCallback(locationCallback: d_2) : d_2() {

    private val callbackRef: WeakReference<d_2> = WeakReference(locationCallback)

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Once the wrapped callback is garbage collected, each result is dropped without any
        // error.
        callbackRef.get()?.onLocationResult(result)
    }

}
