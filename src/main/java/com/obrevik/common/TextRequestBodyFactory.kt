package com.obrevik.common

import http.HttpMediaType
import http.HttpRequestBody

object TextRequestBodyFactory {

    /**
     * Null and the literal text "null" in any letter case both give null.
     */
    fun toTextRequestBodyOrNull(value: String?) = value
        .takeIf { it?.lowercase() != "null" }
        ?.let { toTextRequestBody(it) }

    fun toTextRequestBody(value: String): HttpRequestBody {
        return HttpRequestBody.create(HttpMediaType.of("text/plain"), value)
    }
}
