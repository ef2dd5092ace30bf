/*
 * Renders a PdfRenderer page into a white-filled ARGB bitmap of a chosen width, with a height that
 * keeps the page's aspect ratio; use closes the page afterwards.
 */
package com.obrevik.common.pdfrenderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

fun PdfRenderer.Page.renderPageAtWidth(width: Int) = use {
    val pageBitmap = createPageBitmap(width)
    render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
    return@use pageBitmap
}

private fun PdfRenderer.Page.createPageBitmap(bitmapWidth: Int): Bitmap {
    // Height scales with width: a 612x792 page at width 306 gives 396 pixels.
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / width * height).toInt(),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return bitmap
}
