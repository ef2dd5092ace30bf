/*
 * Converts dp values to whole pixels using the system display density, read once.
 */
package com.obrevik.common

import android.content.res.Resources
import android.util.DisplayMetrics

val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

fun Int.dpToPixels(): Int =
    (this * displayMetrics.density).toInt()
