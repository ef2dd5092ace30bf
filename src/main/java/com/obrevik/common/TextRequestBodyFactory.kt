package com.obrevik.common

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Wraps strings as text/plain OkHttp request bodies.
 */
object TextRequestBodyFactory {

    /**
     * Returns null for null input and for the literal text "null" in any letter case, such as
     * "NULL".
     */
    fun toTextRequestBodyOrNull(value: String?) = value
        .takeIf { it?.lowercase() != "null" }
        ?.let { toTextRequestBody(it) }

    fun toTextRequestBody(value: String): RequestBody {
        return RequestBody.create("text/plain".toMediaTypeOrNull(), value)
    }
}
