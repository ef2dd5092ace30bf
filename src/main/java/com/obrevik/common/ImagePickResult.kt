package com.obrevik.common

import android.graphics.Bitmap

/**
 * Result of picking or cropping an image.
 *
 * Cropping results do not contain location data.
 */
sealed class ImagePickResult {
    /**
     * Return this object if ImagePicker or ImageCropper successfully processed an image
     *
     * @param bitmap The retrieved image as a bitmap
     * @param exifLocation A valid exif meta information containing latitude and longitude, if available.
     */
    data class ImagePicked(val bitmap: Bitmap, val exifLocation: Pair<Double,Double>?): ImagePickResult()

    /**
     * Return this result object if any error occurred.
     */
    data class PickFailed(val cause: Throwable): ImagePickResult()

    /**
     * Return this result object if the ImageCropper request was cancelled without an error.
     * Use this to capture the user's request to cancel out of the activity.
     */
    object PickCanceled: ImagePickResult()
}
