/*
 * Compresses a Bitmap to bytes and decodes Media content back into a Bitmap.
 */
package com.obrevik.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.obrevik.common.domain.model.Media
import java.io.ByteArrayOutputStream

/**
 * The default is JPEG at quality 70.
 */
fun Bitmap.compressToByteArray(quality: Int = 70, compression: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(compression, quality, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}

/**
 * decodeByteArray returns null when the content cannot be decoded.
 */
fun Media.toBitmap() = BitmapFactory.decodeByteArray(content, 0, content.size)
