/*
 * Copies a string to the clipboard under a localized label; the two functions differ only in which
 * string resource supplies the label.
 */
package com.obrevik.nmfrvignette.util

import android.content.Context
import com.obrevik.common.copyToClipboard
import com.obrevik.nmfrvignette.R

fun copyPurchaseId(context: Context, parkingId: String) {
    val message = context.getString(R.string.purchaseIdLabel)
    context.copyToClipboard(parkingId, message)
}

fun copyVignetteNumber(context: Context, parkingId: String) {
    val message = context.getString(R.string.vignetteNumberLabel)
    context.copyToClipboard(parkingId, message)
}
