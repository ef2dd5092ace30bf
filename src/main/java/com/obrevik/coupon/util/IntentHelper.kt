package com.obrevik.coupon.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

/**
 * Starts Google Maps navigation to the given address, with an optional label in parentheses.
 */
internal fun navigateToAddress(
        context: Context,
        addressString: String,
        label: String?
) {
    // A non-null label follows the address after a space, in parentheses; the whole query
    // value is URL-encoded.
    val locationString: String = when(label) {
        null -> "google.navigation:q=${Uri.encode(addressString)}"
        else -> "google.navigation:q=${Uri.encode("$addressString ($label)")}"
    }

    val intentUri = Uri.parse(locationString)
    launchMapsIntent(context, intentUri);
}

internal fun launchMapsIntent(context: Context, intentUri: Uri) {

    val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
    // The intent is limited to the Maps package, so no other app can handle it.
    mapIntent.setPackage("com.google.android.apps.maps")

    // If Maps is not installed, the failure is swallowed and the user sees nothing.
    try {
        ContextCompat.startActivity(context, mapIntent, null)
    } catch (exception: ActivityNotFoundException) {
        //Google Maps not installed
    }
}
