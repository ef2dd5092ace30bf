package com.obrevik.common

/**
 * Sizes are in pixels, and maxFileSize is in kilobytes of the encoded bitmap.
 */
data class ImagePickerParameters(
    val maxSize: Size = Size(1024, 1024),
    val minSize: Size = Size(300, 200),
    val maxFileSize: Float = 1024f,
    /**
     * If null crop whatever the user wants, else use this ratio
     */
    val aspectRatio: Size? = null,
    val cropping: Boolean = true
)
