/*
 * Adds a Context extension that copies a parking ID to the clipboard, labelled with the app's
 * parkingId string resource.
 */
package com.obrevik.nmfrparking.util

import android.content.Context
import com.obrevik.common.copyToClipboard
import com.obrevik.nmfrparking.R

fun Context.copyParkingIdToClipboard(parkingId: String) {
    copyToClipboard(parkingId, getString(R.string.parkingId))
}
