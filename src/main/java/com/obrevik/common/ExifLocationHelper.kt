/*
 * Reads the GPS latitude and longitude from an image's EXIF data. It returns null when no location
 * is stored or the stream can't be read.
 */
package com.obrevik.common

import androidx.exifinterface.media.ExifInterface

import java.io.IOException
import java.io.InputStream

object ExifLocationHelper {
    fun extractLocation(imageStream: InputStream): Pair<Double, Double>? {
        return try {
            val exif = ExifInterface(imageStream)
            readLatLong(exif)
        } catch (e: IOException) {
            // No location when the EXIF data can't be read.
            null
        }
    }

    private fun readLatLong(exif: ExifInterface): Pair<Double, Double>? {
        val latLong = exif.latLong
        // latLong holds latitude then longitude, which sets the order in the Pair.
        return latLong?.let { Pair(it[0], it[1]) }
    }
}
