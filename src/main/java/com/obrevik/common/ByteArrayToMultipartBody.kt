/*
 * Wraps raw bytes in an OkHttp multipart form part for upload.
 */
package com.obrevik.common

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

// Image must be in raw ByteArray format
fun ByteArray.toFormPart(
    name: String = "image",
    contentType: String = "image/jpeg"
): MultipartBody.Part {
    val content = this
    // toMediaTypeOrNull gives null for a malformed type, so the body then has no content type.
    val requestFile = content.toRequestBody(contentType.toMediaTypeOrNull())
    // name serves as both field name and filename, so the default sends "image" for both.
    return MultipartBody.Part.createFormData(name, name, requestFile)
}
