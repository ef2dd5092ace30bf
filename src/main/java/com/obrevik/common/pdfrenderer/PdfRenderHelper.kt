/*
 * Turns PDF bytes into a Bitmap of the first page, and reports a content Uri's size in kilobytes.
 * renderPageToBitmap copies the bytes into a temporary file, opens a read-only descriptor on it,
 * hands that descriptor to PdfRenderer and renders page 0 through renderPageAtWidth.
 */
package com.obrevik.common.pdfrenderer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

object PdfRenderHelper {

    /**
     * The file is deleted right after the descriptor is opened; the open descriptor keeps the data
     * readable until it is closed.
     */
    private fun createTempFileDescriptor(byteArray: ByteArray): ParcelFileDescriptor {
        val tmpFile = File.createTempFile("temp", null)
        FileOutputStream(tmpFile).use { it.write(byteArray) }
        val descriptor = ParcelFileDescriptor.open(tmpFile, ParcelFileDescriptor.MODE_READ_ONLY)
        tmpFile.delete()
        return descriptor
    }

    /**
     * Integer division truncates, so 2047 bytes gives 1 and anything under 1024 bytes gives 0.
     */
    fun getFileSizeKb(fileUri: Uri, context: Context): Long {
        val cursor = context.contentResolver.query(fileUri, null, null, null, null)
        val sizeIndex = cursor!!.getColumnIndex(OpenableColumns.SIZE)
        cursor.moveToFirst()
        val size = cursor.getLong(sizeIndex)
        cursor.close()
        return size / 1024
    }

    fun renderPageToBitmap(media: ByteArray, width: Int): Bitmap {
        val parcelable = createTempFileDescriptor(media)


        // If the constructor fails, the descriptor is closed here before rethrowing. After
        // success, closing the renderer in finally releases it.
        val renderer = try { PdfRenderer(parcelable) } catch (e: Exception) { parcelable.close(); throw e }
        return try {
            val page = renderer.openPage(0)
            page.renderPageAtWidth(width)
        } finally {
            renderer.close()
        }
    }
}
