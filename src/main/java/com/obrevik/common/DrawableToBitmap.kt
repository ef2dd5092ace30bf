/*
 * Renders a drawable resource into a new ARGB_8888 bitmap at its intrinsic size, optionally tinted
 * with a color resource.
 */
package com.obrevik.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

fun drawableToBitmap(resources: Resources, drawableId: Int, colorId: Int? = null): Bitmap {
    // The !! throws if the id resolves to no drawable.
    val drawable = ResourcesCompat.getDrawable(resources, drawableId, null)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    colorId?.let { color ->
        val wrapperDrawable = DrawableCompat.wrap(drawable)
            .mutate()
        DrawableCompat.setTint(
            wrapperDrawable,
            ResourcesCompat.getColor(resources, color, null)
        )
        wrapperDrawable.draw(canvas)
    }
    // Exactly one of the two draw calls runs: the tinted wrapper or the original drawable.
    if (colorId == null) {
        drawable.draw(canvas)
    }

    return bitmap
}
