/*
 * Holds a media payload whose type code and MIME type default to 0 and "image/jpeg", with
 * equality, hash and text output based on the bytes.
 */
package com.obrevik.common.domain.model

import androidx.annotation.Keep

@Keep
data class Media(
    val mediaType: Int = 0,
    val contentType: String = "image/jpeg",
    val content: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Media) return false

        if (mediaType != other.mediaType) return false
        if (contentType != other.contentType) return false
        // Arrays compare by reference under !=, so contentEquals checks the bytes; two Media with
        // equal bytes in separate arrays are equal.
        if (!content.contentEquals(other.content)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaType
        result = 31 * result + contentType.hashCode()
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String {
        // Prints every byte of content, so the output grows with the payload size.
        return "Media(mediaType=$mediaType, contentType=$contentType, content=${content.contentToString()})"
    }
}
