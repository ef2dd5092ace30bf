package com.obrevik.common

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * Rejects null, blank, and any URL containing "/null".
 */
fun String?.isUsableImageUrl() = this != null && isNotBlank() && !contains(other = "/null")

/**
 * Builds a GlideUrl with an Accept header and, if given, an Authorization header.
 *
 * The URL is switched from http to https before it is handed to Glide.
 */
fun buildGlideUrl(url: String?, authorization: String? = null): GlideUrl? {
    val headers = LazyHeaders.Builder()
        .addHeader("Accept", "*/*")
    // Without an authorization value only the Accept header is sent.
    if (authorization != null) {
        headers.addHeader("Authorization", authorization)
    }
    // A null url yields a null GlideUrl.
    return url?.let {
        // Replaces every "http:" occurrence; an "https:" URL is left unchanged.
        GlideUrl(url.replace("http:", "https:"), headers.build())
    }
}
