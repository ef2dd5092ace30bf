/*
 * Top-level helpers that turn addresses or free text into navigation URIs and start map, email and
 * dialer activities, catching the failure when no app can handle them.
 */
package com.obrevik.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat.startActivity
import com.obrevik.common.domain.model.Address

/**
 * Picks the first form that fits. A street containing "+" is treated as a plus code and sent as a
 * web URL; next come coordinates, then a full address formatted by the resource string and
 * URI-encoded. Anything less gives null.
 */
fun getNavigationUrl(context: Context, address: Address?): String? {
    return if (address == null) {
        null
    } else if (address.street?.contains("+") == true) {
        "https://plus.codes/" + address.street
    } else if (address.lat != null && address.lng != null) {
        "google.navigation:q=${address.lat},${address.lng}"
    } else if (address.zipCode != null && address.city != null && address.street != null && address.houseNumber != null) {
        "google.navigation:q=${
            Uri.encode(context.getString(
                R.string.addressNavigationQueryFormat,
                address.zipCode,
                address.city,
                address.street,
                address.houseNumber
            ))
        }"
    } else {
        null
    }
}

fun getNavigationUrlForQuery(addressString: String?): String? {
    return if (addressString == null) {
        null
    } else {
        "google.navigation:q=${Uri.encode(addressString)}"
    }
}

/**
 * When no app handles mailto, the fallback runs if one is given; otherwise a short toast is shown.
 */
fun sendEmail(context: Context, emailAddress: String, fallback: (() -> Unit)? = null) {
    val email = emailAddress.trim()
    val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
    try {
        startActivity(context, emailIntent, null)
    } catch (ignored: ActivityNotFoundException) {
        if (fallback != null) {
            fallback()
        } else {
            Toast.makeText(context, context.getText(R.string.noAppFoundForAction), Toast.LENGTH_SHORT).show()
        }
    }
}

fun navigateToAddress(context: Context, address: Address?) {
    getNavigationUrl(context, address)?.let { navigationUrl ->
        openMapsUri(context, Uri.parse(navigationUrl))
    }
}

/**
 * The intent is pinned to one maps package, and any exception is only logged, with no fallback.
 */
fun openMapsUri(context: Context, uri: Uri) {
    val mapIntent = Intent(Intent.ACTION_VIEW, uri)
    mapIntent.setPackage("com.google.android.apps.maps")
    try {
        startActivity(context, mapIntent, null)
    } catch (e: Exception) {
        timber.log.Timber.e(e)
    }
}

fun navigateToQuery(context: Context, query: String?) {
    getNavigationUrlForQuery(query)?.let { navigationUrl ->
        openMapsUri(context, Uri.parse(navigationUrl))
    }
}

fun dialPhone(context: Context, phoneNumber: String, fallback: (() -> Unit)? = null) {
    // Commas are dropped, a ";" and everything after it is cut, then every character except digits
    // and "+" is removed. For example, "+47 22 33 44 55;ext=12" becomes "+4722334455".
    val numberToDial = phoneNumber.replace(",|;.*$".toRegex(), "").replace("[^0-9+]".toRegex(), "")
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$numberToDial"))
    try {
        startActivity(context, intent, null)
    } catch (ignored: ActivityNotFoundException) {
        if (fallback != null) {
            fallback()
        } else {
            Toast.makeText(context, context.getText(R.string.noAppFoundForAction), Toast.LENGTH_SHORT).show()
        }
    }
}
