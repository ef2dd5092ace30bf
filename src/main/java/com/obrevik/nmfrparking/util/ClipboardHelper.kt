package com.obrevik.nmfrparking.util

import android.content.Context
import com.obrevik.common.copyToClipboard
import com.obrevik.nmfrparking.R

/**
 * The label text comes from R.string.parkingId, so it follows the app's current locale.
 */
fun copyParkingIdToClipboard(context: Context, parkingId: String) {
    context.copyToClipboard(parkingId, context.getString(R.string.parkingId))
}
