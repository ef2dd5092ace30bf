package com.obrevik.common

import com.google.android.gms.location.LocationResult

import java.lang.ref.WeakReference

import com.google.android.gms.location.LocationCallback

// Forwards location results to the wrapped callback without keeping it alive.
class WeakLocationCallback(locationCallback: LocationCallback) : LocationCallback() {

    private val callbackRef: WeakReference<LocationCallback> = WeakReference(locationCallback)

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Once the wrapped callback is garbage collected, each result is dropped without any
        // error.
        callbackRef.get()?.onLocationResult(result)
    }

}
