/*
 * Casts any object to Geocoder.GeocodeListener; null passes through, and other types throw
 * ClassCastException.
 */
package com.obrevik.common;

import android.location.Geocoder;

public final class GeocodeListenerCaster {
    static public Geocoder.GeocodeListener asGeocodeListener(Object obj) {
        return (Geocoder.GeocodeListener) obj;
    }
}
